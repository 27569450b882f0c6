/*
 * Keeps the muster station's state between periodic refreshes and turns each refresh into a
 * MusterUpdateImpl delta. computeUpdate first works out the current zone set and the zone changes
 * from the previous set and the last update time. It then extracts per-zone user changes against
 * the zonedUsers table, and moves lastUpdate forward only after both steps succeed.
 */
package axs.xpoint4.internal;

import axs.util.delta.ChangeSet;
import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;
import axs.xpoint.common.control.internal.MusterUpdate;
import axs.xpoint.common.control.internal.MusteredUser;
import axs.xpoint.common.objects.MusterStationSetUp;
import axs.xpoint4.XpointTerminal;

import com.google.common.base.Preconditions;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Table;

import java.rmi.RemoteException;

final class MusterState {

	private final int netDeviceHostId;
	private final XpointTerminal terminal;
	private final MusterStationSetUp setup;

	private long lastUpdate;
	private ImmutableSet<Integer> zones;
	
	/**
	 * This table is created empty once and passed to every ZonedUserExtractor, so its contents
	 * carry over from one refresh to the next.
	 */
	private final Table<Integer, Integer, Long> zonedUsers;

	MusterState(final int netDeviceHostId, final XpointTerminal terminal, final MusterStationSetUp setup) {

		this.terminal = Preconditions.checkNotNull(terminal);
		this.netDeviceHostId = netDeviceHostId;
		// lastUpdate stays Long.MIN_VALUE and zones stays empty until the first successful
		// computeUpdate.
		this.lastUpdate = Long.MIN_VALUE;
		this.zones = ImmutableSet.of();
		this.zonedUsers = HashBasedTable.create();
		this.setup = setup;
	}
	
	MusterUpdate computeUpdate() {

		try {

			// The time is taken before any work, so the next refresh starts from this moment
			// rather than from when this work finished.
			final long recordTime = TimeUtils.currentTimeMillis();
			
			Logger.xpointReport("Muster Station: computing zone changes...");

			final ZoneDelta zonesUpdate = new ZoneDelta(lastUpdate, zones, netDeviceHostId, setup);
			// zones is replaced before user extraction, so a RemoteException from the extractor
			// leaves the new zone set in place while lastUpdate is unchanged.
			zones = zonesUpdate.getUpdatedZones();
			final ChangeSource<Integer, String> zoneChanges = zonesUpdate.getZoneChange();
			Logger.xpointReport("Muster Station: zone changes computed.");
			
			Logger.xpointReport("Muster Station: computing user APB changes...");

			final ZonedUserExtractor updateExtractor = new ZonedUserExtractor(recordTime, zones, zonedUsers);
			final ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> userChanges = updateExtractor.extractChanges();

			Logger.xpointReport("Muster Station: user APB changes computed.");

			lastUpdate = recordTime;
			
			Logger.xpointReport("Muster Station: sending delta to user interface.");
			return new MusterUpdateImpl(terminal, zoneChanges, userChanges);
		}
		catch (RemoteException exc) {
			
			// On a remote failure the caller still gets an update, with a null zone change set and
			// no user changes; because lastUpdate is not moved, the next call covers the same time
			// window again.
			Logger.printTrace(exc);
			final ChangeSet<Integer, String> nullZoneChanges = ChangeSets.nullChangeSet();
			final ImmutableMap<Integer, ChangeSource<Integer, MusteredUser>> userChanges = ImmutableMap.of();
			return new MusterUpdateImpl(terminal, nullZoneChanges, userChanges);
		}
	}
}
