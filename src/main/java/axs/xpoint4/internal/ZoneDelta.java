/*
 * Decides whether the zone list must be recomputed since lastSync. If so, it builds the new set of
 * reachable zone ids plus the name changes and deletions to send. All the work happens in the
 * constructor: check flags dataChanged when any of the six stores changed after lastSync. Only
 * then are the APB group's managers, the zones their gates reach and each zone's sign read.
 * Callers then read getUpdatedZones and getZoneChange.
 */
package axs.xpoint4.internal;

import axs.db.Manager;
import axs.db.ObjectSign;
import axs.db.Zone;
import axs.db.ZoneChangerRecord;
import axs.db.filter.ApbGroupFilter;
import axs.db.store.AxsObject;
import axs.db.store.Database;
import axs.db.store.remote.RemoteMapStore;
import axs.object.beans.IZoneChanger;
import axs.util.delta.ChangeSets;
import axs.util.delta.ChangeSource;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.xpoint.common.objects.MusterStationSetUp;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * ZoneDelta determines which zones are reachable from the XPoint, and if zone names have changed.
 */
final class ZoneDelta {
    private final RemoteMapStore fmStore;
    private final RemoteMapStore gateStore;
    private final RemoteMapStore legacyStore;
    private final RemoteMapStore zoneStore;
    private final RemoteMapStore signStore;
    private final RemoteMapStore xioGateStore;
    /**
     * Set only by check, so it must be read after every check call; that is why all stores are
     * fetched before the if below.
     */
    private boolean dataChanged = false;
    private final ChangeSource<Integer, String> zoneChanges;
    private final ImmutableSet<Integer> updatedZones;
    private final MusterStationSetUp setup;
    
    ZoneDelta(final long lastSync, final ImmutableSet<Integer> oldZones, final int netDeviceId, final MusterStationSetUp setup)  throws RemoteException {
        final Database db = Database.get();
        this.fmStore = check(lastSync, db.manager());
        this.gateStore = check(lastSync, db.gate());
        this.legacyStore = check(lastSync, db.legacydevice());
        this.xioGateStore = check(lastSync, db.xioGate());
        this.zoneStore = check(lastSync, db.zone());
        this.signStore = check(lastSync, db.objectsign());
        this.setup = setup;
        
        if (dataChanged) {
            Logger.xpointReport("Muster Station: zone data changed since last update."); 
            Logger.xpointReport("Muster Station: scanning manager table for APB group members.");           
            final ImmutableSet<Integer> zone_managers = readFieldManagers(netDeviceId);
            Logger.xpointReport("Muster Station: found " + zone_managers.size() + " member(s) in APB group.");
            final Set<Integer> zones = readGateZones(zone_managers);
            
            Logger.xpointReport("Muster Station: checking zones...");
            final Map<Integer, String> rawNames = Maps.newHashMap();
            // Missing zones and zones whose typology is not 0 are removed. A kept zone gets a name
            // entry in three cases: its sign is missing (empty name, sent on every rescan), the
            // sign changed after lastSync, or the zone is not in oldZones. Otherwise nothing is
            // sent for it.
            for (Iterator<Integer> it = zones.iterator(); it.hasNext();) {
                final Integer id = it.next();
                
                Zone zone = (Zone) this.zoneStore.get(id);
                if (zone != null && zone.getBean().getTypology() == 0) {
                    // A hidden external zone stays in updatedZones without a name. Because it
                    // remains in the set, it is not sent as a deletion either.
                    if (zone.getBean().isExternal() && !this.setup.isShowExt()) {
                        // hidden external zone: stays in the set, no name reported
                    } else {
                        ObjectSign sign = (ObjectSign) this.signStore.get(id);
                        if (sign == null) {
                            rawNames.put(zone.getId(), "");
                        } else if (sign.getFileModificationTime() > lastSync || !oldZones.contains(id)){
                            rawNames.put(zone.getId(), sign.getName());
                        }
                    }
                } else {
                    it.remove(); // this zone is out
                }
            }
            this.updatedZones = ImmutableSet.copyOf(zones);
            // Example: old {1,2,3} and new {2,3,4}, with the sign of 3 changed, give names for 3
            // and 4 plus a deletion of 1.
            this.zoneChanges = ChangeSets.combine(ChangeSets.asSource(rawNames), ChangeSets.deletions(Sets.difference(oldZones, this.updatedZones)));
        } else {
            Logger.xpointReport("Muster Station: no change in zones detected; zone update skipped.");
            // With no store changed, the previous zone set is kept and an empty change set is
            // reported.
            this.updatedZones = oldZones;
            this.zoneChanges = ChangeSets.nullChangeSet();
        }
    }

    public ImmutableSet<Integer> getUpdatedZones() {
        return updatedZones;
    }

    public ChangeSource<Integer, String> getZoneChange() {
        return zoneChanges;
    }

    private static final Function<AxsObject,Integer> OBJECT_TO_ID = new Function<AxsObject,Integer> () {
        public Integer apply(AxsObject in) {
            return in.getId();
        }
    };
    
    private ImmutableSet<Integer> readFieldManagers(final int managerId) throws RemoteException {
        // A group id of 0 means no APB group and gives an empty manager set, which leads to no
        // zones at all.
        int apbGroupId = ((Manager) this.fmStore.get(managerId)).getBean().getApbGroupId();
        if (apbGroupId != 0) {
            ApbGroupFilter apbFilter = new ApbGroupFilter(AcSettings.isApbStartOnFmDisabled(), apbGroupId);
            return ImmutableSet.copyOf(Lists.transform(fmStore.select(apbFilter),OBJECT_TO_ID));
        } else {
            return ImmutableSet.of();
        }
    }

    private Set<Integer> readGateZones(final ImmutableSet<Integer> filter) throws RemoteException {
        if (filter.isEmpty()) return Sets.newHashSet();
        Logger.xpointReport("Muster Station: searching gates for affected zones...");
        final ZoneChangerFilter gateFilter = new ZoneChangerFilter(filter);
        // Unlike the dump's ZoneList, xio gates are searched here as well as gates and legacy
        // devices.
        final Iterable<ZoneChangerRecord> gateList = Iterables.concat(this.gateStore.select(gateFilter), 
                this.legacyStore.select(gateFilter), this.xioGateStore.select(gateFilter));
        final Set<Integer> zones = Sets.newHashSet();
        for (ZoneChangerRecord z : gateList) {
            final IZoneChanger bean = z.getBean();

            int entering = bean.getEnteringReachedZone();
            if (entering != 0) zones.add(entering);
            
            int exiting = bean.getExitingReachedZone();
            if (exiting != 0) zones.add(exiting);
        }
        Logger.xpointReport("Muster Station: " + zones.size() + " zone id(s) collected. " + zones);
        return zones;
    }

    /**
     * Throws when the store is missing. Otherwise it sets dataChanged when the store was modified
     * after timestamp and never clears it, so one changed store is enough to trigger a rescan.
     */
    private RemoteMapStore check(long timestamp, RemoteMapStore store) throws RemoteException {
        if (store == null) throw new RemoteException("Store not found");
        if (store.lastModified() > timestamp) {
            dataChanged = true;
        }
        return store;
    }
    
}
