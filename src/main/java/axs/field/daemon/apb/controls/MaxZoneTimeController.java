/*
 * Runs on a schedule and checks how long each user has been in their current zone against that
 * zone's maximum stay time. Zones with an overstaying user are raised as alarmed zones. When a
 * zone's set of overstaying users changes, a per-zone user list is sent. performTest builds this
 * run's map of zone to user ids in `currect` and compares it with `last`, which holds the previous
 * run's map. It then stores `currect` as `last`, so each run is compared only with the run before
 * it.
 */
package axs.field.daemon.apb.controls;

import axs.db.types.UserState;
import axs.field.daemon.apb.Libs;
import axs.field.daemon.apb.ZoneInfo;
import axs.field.daemon.apb.ZoneManager;
import axs.field.daemon.apb.ZoneTime;
import axs.field.daemon.apb.filter.UserStateFilter;
import axs.interfaces.remote.IZoneRemote;
import axs.util.MathUtils;
import axs.util.UsersZoneAlarm;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public class MaxZoneTimeController extends BasePeriodicalController {
	/**
	 * Zone id to the user ids found overstaying on the previous run. performTest removes each zone
	 * it sees again, so whatever is left afterwards belongs to zones that this run did not report.
	 */
	private TreeMap<Integer, Set<Integer>> last = new TreeMap<Integer, Set<Integer>>();
	private final boolean NOTIFY_EMPTY_LIST_ON_CLEAR = true;

	@Override
	protected boolean isPeriodicalZoneController() {
		return true;
	}

	@Override
	protected void performTest(ZoneManager zi) {
		// Called with false at the start of every test. performNotReady and performSuspended make
		// the same call with true.
		zi.setAlarmedZones(false, (byte) 14, (short) 242);

		ZoneTime[] usersToApply = Libs.getZoneTime(new ZoneTimeFilter());
		TreeMap<Integer, Set<Integer>> currect = new TreeMap<Integer, Set<Integer>>();
		// When there are no records, nothing is added to `currect`, so every zone left in `last`
		// is cleared further down.
		if (usersToApply != null && usersToApply.length > 0) {
			boolean verbose = Logger.isVerbose();
			report("Performing control: " + usersToApply.length + " users (" + (verbose ? "VERBOSE" : "NOT-VERBOSE") + ")");
			// One timestamp for the whole pass, so every user's stay is measured against the same
			// instant.
			final long timeStamp = System.currentTimeMillis();
			Set<Integer> answer = new TreeSet<Integer>();
			for (int i = 0; i < usersToApply.length; i++) {
				try {
					ZoneTime zt = usersToApply[i];
					if (verbose) {
						report("Checking[" + i + "/" + usersToApply.length + "]: " + zt);
					}
					// Null records and zone 0 are skipped; they never reach `currect`.
					if (zt == null || zt.zoneId == 0) {
						continue;
					}
					Integer zoneId = new Integer(zt.zoneId);
					// Once a zone is in `answer`, later records for it are skipped, so each zone's
					// set gets at most one user id.
					if (!answer.contains(zoneId)) {
						IZoneRemote zi2 = zi.getZone(zt.zoneId);
						if(verbose) {
							report(" ZoneRemote[" + zt.zoneId + "]:"+zi2);
						}
						if (zi2 != null) {
							if (ZoneInfo.isZoneManaged(zi2)) {
								final long mzst = zi2.getMaxZoneStayTime();
								// A maximum of zero or less means no limit: the zone gets no
								// entry, and if it was alarmed last run it is cleared below.
								if (mzst > 0l) {
									// Example: timeStamp 100000 and modifyTime 40000 give 60000;
									// with mzst 30000 the zone is alarmed. abs keeps the delta
									// positive if modifyTime is later than timeStamp.
									long time = MathUtils.abs(timeStamp - zt.modifyTime);
									if (verbose) {
										report("  DELTA: " + time + " - " + mzst);
									}
									// Every managed, time-limited zone gets an entry, even an
									// empty one, so a zone whose users stop overstaying compares
									// unequal to last run's set and sends an empty list.
									if(!currect.containsKey(zoneId)) {
										currect.put(zoneId, new TreeSet());
									}
									if (time > mzst) {
										if (verbose) {
											report("   ALLARMED ZONE: " + zoneId);
										}
										answer.add(zoneId);
										currect.get(zoneId).add(zt.userId);
									}
								}
							} else {
								if (verbose) {
									error("Not managed: ZoneRemote[" + zt.zoneId + "]");
								}
							}
						}
					}
				} 
				catch (Throwable ioe) {
					Logger.printTrace(ioe);
				}
			}
			if (verbose) {
				report("ALLARMED ZONES: " + answer);
			}
			// The whole set of alarmed zones is applied in one call.
			zi.setAlarmedZones(answer, (byte) 26, (short) 240);
		} else {
			report("No user: dropped control.");
		}
		// notify zones whose alarmed user set changed since the previous run
		if(currect.size() > 0) {
			for(Map.Entry<Integer, Set<Integer>> entry : currect.entrySet()) {
				try {
					Integer zoneId = entry.getKey();
					Set<Integer> users = entry.getValue();
					// Removing the zone here is what leaves only this run's unseen zones in `last`
					// for the clearing loop.
					Set<Integer> remove = last.remove(zoneId);
					// Sends a notification only for a new zone or a changed set. Example: last
					// {5:[7]} with current {5:[7,9]} sends one; the same {5:[7]} sends none.
					if(remove == null || !remove.equals(users)) {
						IZoneRemote zi2 = zi.getZone(zoneId);
						if(zi2 != null && zi2.isNotify((short) 240)) {
							UsersZoneAlarm alarm = new UsersZoneAlarm();
							alarm.setZoneId(zoneId);
							alarm.setAlarmId((short) 240);
							alarm.setUserIds(users);
							zi.setAlarmedZone(zoneId, MathUtils.getByte(-1), true, (short) 521, alarm);
						}
					}
				}
				catch (Throwable ioe) {
					Logger.printTrace(ioe);
				}
			}
		}
		// zones left over from the previous run are no longer monitored: clear their alarm
		if(last.size() > 0) {
			for(Map.Entry<Integer, Set<Integer>> entry : last.entrySet()) {
				try {
					Integer zoneId = entry.getKey();
					{
						zi.setAlarmedZone(zoneId, (byte) 26, false, (short) 240, null);
						IZoneRemote zi2 = zi.getZone(zoneId);
						if(zi2 != null && zi2.isNotify((short) 240)) {
							UsersZoneAlarm alarm = new UsersZoneAlarm();
							alarm.setZoneId(zoneId);
							alarm.setAlarmId((short) 240);
							zi.setAlarmedZone(zoneId, MathUtils.getByte(-1), true, (short) 521, alarm);
						}
					}
				}
				catch (Throwable ioe) {
					Logger.printTrace(ioe);
				}
			}
		}
		// This becomes the baseline for the next run.
		last = currect;
	}

	@Override
	protected void performNotReady(ZoneManager zi) {
		zi.setAlarmedZones(true, (byte) 14, (short) 242);
	}

	@Override
	protected void performSuspended(ZoneManager zi) {
		zi.setAlarmedZones(true, (byte) 14, (short) 242);
	}

	@Override
	protected int getPeriodicity() {
		// The period comes from settings and is narrowed to int.
		return (int) AcSettings.getMaxZoneTimePeriodicity();
	}

	/**
	 * Keeps only non-null user states with a nonzero current zone; Libs.getZoneTime applies it.
	 */
	class ZoneTimeFilter implements UserStateFilter {
		@Override
		public boolean filter(UserState u) {
			return u != null && u.getCurrentZoneId() != 0;
		}
	}
}
