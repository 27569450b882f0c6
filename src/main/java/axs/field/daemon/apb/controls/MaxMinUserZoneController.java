/*
 * Checks user counts in periodical zones, saving alarm events when a zone holds more than its
 * maximum or fewer than its minimum users, and updates the zone's empty flag. performTest resets
 * the alarmed state for kind 13 and code 241, then has the ZoneManager pass its zones to apply,
 * which runs checkCounters on every managed zone of typology 0. The max and min controls react
 * only when the computed condition differs from the flag stored on the zone. Alarm state per zone
 * and alarm id lives in one static UsersZoneAlarmList shared by all instances and by direct
 * callers of checkCounters, so an unchanged user list is not reported twice.
 */
package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneInfo;
import axs.field.daemon.apb.ZoneInfoFunctor;
import axs.field.daemon.apb.ZoneManager;
import axs.interfaces.Debugger;
import axs.interfaces.remote.IZoneRemote;
import axs.object.beans.ZoneBean;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.UsersZoneAlarm;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.util.Map;
import java.util.TreeMap;

public class MaxMinUserZoneController extends BasePeriodicalController
  implements ZoneInfoFunctor
{
  private static final UsersZoneAlarmList list;
  /**
   * Always true, so clearing an alarm also saves an event with an empty user list when the zone
   * notifies that alarm.
   */
  private static final boolean NOTIFY_EMPTY_LIST_ON_CLEAR = true;

  static
  {
    list = new UsersZoneAlarmList();
  }

  /**
   * @return True if this process must only be used for Periodical zones.
   */
  @Override
  protected boolean isPeriodicalZoneController() { return true; }

  /**
   * Only used for Periodical zones.
   * 
   * @param zoneManager
   */
  @Override
  protected void performTest(ZoneManager zoneManager)
  {
    byte alarmKind = (byte) 13;
    short code = (short) 241;
    // Passes false here, while performNotReady and performSuspended pass true with the same kind
    // and code.
    zoneManager.setAlarmedZones(false, alarmKind, code);
    zoneManager.applyZoneInfoFunctor(this);
  }
  @Override
  protected void performNotReady(ZoneManager zoneManager)
  {
    zoneManager.setAlarmedZones(true, (byte) 13, (short) 241);
  }
  @Override
  protected void performSuspended(ZoneManager zoneManager)
  {
    zoneManager.setAlarmedZones(true, (byte) 13, (short) 241);
  }

  @Override
  protected int getPeriodicity()
  {
    return (int)AcSettings.getMaxMinUserZonePeriodicity();
  }

  /**
   * Checks the user counters of every managed zone.
   * @param zones Zones to check
   * @return Always null
   */
  public Object apply(Object[] zones)
  {
    if (zones != null)
    {
      long now = System.currentTimeMillis();
      
      for (int i = 0; i < zones.length; i++)
      {
        try
        {
          ZoneInfo zoneInfo = (ZoneInfo)zones[i];
  
          if (zoneInfo != null)
          {
            ZoneBean zoneBean = (ZoneBean)zoneInfo.getAxsBean();
            
            if ((zoneBean != null) && (zoneBean.getTypology() == 0))
            {
              boolean managed = ZoneInfo.isZoneManaged(zoneInfo);
              
              if (managed)
              {
                checkCounters(zoneInfo, now, false);
              }
              else
              {
                Logger.getLogger(zoneInfo, "Zone").error("NOT MANAGED: " + zoneInfo);
              }
            }
          }
        }
        catch (Throwable e)
        {
          // A failure on one zone is logged and the loop continues with the next zone.
          Logger.printTrace(e);
        }
      }
    }
    
    return null;
  }
  /**
   * Checks the minimum number of users in the zone.
   * @param now Current Time
   * @param commit
   * @return Alarm notified or cleared, null if nothing changed
   */
  private static UsersZoneAlarm performMinControl(IZoneRemote zoneRemote, long now, boolean commit)
  {
    try
    {
      int maxMinUser = zoneRemote.getMinUser();
      // An empty zone is never below its minimum, and a minimum of 0 or less disables the check;
      // e.g. minimum 3 flags sizes 1 and 2 but not 0 or 3.
      boolean notReady = (maxMinUser > 0) && (zoneRemote.size() > 0) && (zoneRemote.size() < maxMinUser);
  
      if (notReady != zoneRemote.isMinNumPeople()) // has changed
      {
        // The stored flag becomes true only once the condition has lasted the timeout since the
        // zone was last modified; until then it stays false, so the next call sees the same change
        // and checks the timeout again.
        boolean expired = (notReady && (((MathUtils.abs(zoneRemote.getZoneModificationTime() - now)) >= zoneRemote.getMinUserTimeout(commit))));
  
        zoneRemote.setMinNumPeople(expired);
  
        UsersZoneAlarm newEvent = notifyUsersZoneAlarm(zoneRemote, (short) 28, expired);
  
        return newEvent;
      }
    } catch (Throwable t) { Logger.printTrace(t); }

    return null;
  }

  /**
   * Checks the maximum number of users in the zone.
   * @param now Current Time
   * @param commit
   * @return Alarm notified or cleared, null if nothing changed
   */
  private static UsersZoneAlarm performMaxControl(IZoneRemote zoneRemote, long now, boolean commit)
  {
    try
    {
      int maxUser = zoneRemote.getMaxUser();
	    boolean exceeded = (maxUser > 0) && (zoneRemote.size() > maxUser);
  
      if (exceeded != zoneRemote.isMaxNumPeople()) // has changed
      {
        // Example: maximum 10, 12 users, zone modified 30 s ago, timeout 60 s: exceeded is true
        // but expired is false, so the flag stays false and the clear path runs; a later call at
        // 60 s or more sets the flag and notifies. abs makes the gap count the same on either side
        // of now.
        boolean expired = (exceeded && (((MathUtils.abs(zoneRemote.getZoneModificationTime() - now)) >= zoneRemote.getMaxUserTimeout(commit))));
  
        zoneRemote.setMaxNumPeople(expired);
  
        UsersZoneAlarm newEvent = notifyUsersZoneAlarm(zoneRemote, (short) 27, expired);
  
        return newEvent;
      }
    } catch (Throwable t) { Logger.printTrace(t); }

    return null;
  }

  /**
   * Updates the empty state of the zone once its timeout has elapsed.
   * @param now Current Time
   * @param commit
   */
  private static void performEmptyControl(Debugger dbg, IZoneRemote zoneRemote, long now, boolean commit)
  {
    try
    {
      // The timeout used depends on whether the zone is currently flagged empty; once it has
      // elapsed since the last modification, the flag follows the current size.
      boolean expired = (((MathUtils.abs(zoneRemote.getZoneModificationTime() - now)) >= zoneRemote.getEmptyTimeout(zoneRemote.isEmpty(), commit)));
      if (expired)
      {
        zoneRemote.setEmpty(zoneRemote.size() <= 0);
      }
      if (dbg.isDeepDebug())
      dbg.debug("performEmptyControl(elapsed=" + expired + ",empty=" + zoneRemote.isEmpty() + ")");
    } catch (Throwable t) { Logger.printTrace(t); }
  }

  /**
   * Runs the max, min and empty controls on the zone.
   * @param z Zone controlled
   * @param now Current Time
   * @param commit
   * @return Alarms notified or cleared, null if none
   */
  public static UsersZoneAlarm[] checkCounters(IZoneRemote z, long now, boolean commit)
  {
    if (z == null) return null;
    Debugger dbg = Logger.getLogger(z, "Zone");
    UsersZoneAlarm[] ret = checkCountersInternal(dbg, z, now, commit);
    if (dbg.isDeepDebug())
    dbg.debug("checkCounters(" + z + "," + TextUtils.getPreciseTime(now) + "," + commit + ") = " + ArrayUtils.toString(ret, false, false));
    return ret;
  }

  private static UsersZoneAlarm[] checkCountersInternal(Debugger dbg, IZoneRemote z, long now, boolean commit)
  {
    if (z == null) return null;
    // Max runs before min, and the result keeps that order, holding only the non-null results of
    // the two controls, or null when both are null.
    UsersZoneAlarm max = performMaxControl(z, now, commit);
    UsersZoneAlarm min = performMinControl(z, now, commit);
    performEmptyControl(dbg, z, now, commit);
    if (max == null)
        return (min == null) ? null : new UsersZoneAlarm[] { min };
    else
        return (min == null) ? new UsersZoneAlarm[] { max } : new UsersZoneAlarm[] { max, min };
  }

  
  
  
  private static UsersZoneAlarm notifyUsersZoneAlarm(IZoneRemote remote, short alarm, boolean send)
  {
    return (send) ? notifyUsersZoneAlarm(remote, alarm) : clearUsersZoneAlarm(remote, alarm);
  }
  private static UsersZoneAlarm notifyUsersZoneAlarm(IZoneRemote remote, short alarm)
  {
    try
    {
      if (remote == null) return null;
      // Alarms the zone does not notify produce no event and leave the stored entry untouched.
      if (!(remote.isNotify(alarm))) return null;

      int zoneId = remote.getAxsBean().getId();
  
      UsersZoneAlarm ret = list.get(zoneId, alarm);

      int userIds[] = ArrayUtils.notZero(remote.getUserIds());
      // unknown is the part of size not covered by the ids, floored at 0: size 5 with 3 ids gives
      // 2, while size 2 with 3 ids gives 0.
      int  unknown = Math.max(remote.size()-userIds.length, 0);

      // When the remembered entry compares equal to the new ids and unknown count, nothing is
      // saved.
      if (ret.compareTo(userIds, unknown)==0) return null;

      ret.setUserIds(userIds);
      ret.setUnknown(unknown);
      // The entry is updated in place and sent as the event payload; it stays in the list for the
      // next comparison.
      remote.saveEvent(remote.getAxsBean(), -1, (short) 521, true, null, System.currentTimeMillis(), new ExtDbType[] { ret });
      return ret;
    } catch (Throwable t) { Logger.printTrace(t); }
    return null;
  }

  private static UsersZoneAlarm clearUsersZoneAlarm(IZoneRemote remote, short alarm)
  {
    try
    {
      if (remote == null) return null;
      int zoneId = remote.getAxsBean().getId();
  
      // Removing the entry means the next notification for this zone and alarm starts from a fresh
      // one.
      UsersZoneAlarm ret = list.remove(zoneId, alarm);
      // nothing was ever notified for this zone and alarm
      if (ret == null) return null;

      if (NOTIFY_EMPTY_LIST_ON_CLEAR)
      {
        // The entry is still removed and returned when the zone does not notify this alarm, but no
        // event is saved.
        if (!(remote.isNotify(alarm))) return ret;

        ret.setUserIds(new int[0]);
        ret.setUnknown(0);
        remote.saveEvent(remote.getAxsBean(), -1, (short) 521, true, null, System.currentTimeMillis(), new ExtDbType[] { ret });
      }
      return ret;
    } catch (Throwable t) { Logger.printTrace(t); }
    return null;
  }


  static class UsersZoneAlarmList
  {
    /**
     * Keyed by a long that MathUtils.getLong builds from the zone id and alarm id.
     */
    private final Map<Long, UsersZoneAlarm> map;

    UsersZoneAlarmList()
    {
      map = new TreeMap<Long, UsersZoneAlarm>();
    }

    private Long getKey(int zoneId, short alarm) { return new Long(MathUtils.getLong(zoneId, alarm)); }

    /**
     * Creates and stores a new entry on first use, so callers always get a non-null alarm for the
     * pair.
     */
    public UsersZoneAlarm get(int zoneId, short alarm)
    {
      Long key = getKey(zoneId, alarm);
      UsersZoneAlarm ret = map.get(key);
      if (ret == null)
      {
        ret = new UsersZoneAlarm();
        ret.setZoneId(zoneId);
        ret.setAlarmId(alarm);
        map.put(key, ret);
      }
      
      return ret;
    }

    public UsersZoneAlarm remove(int zoneId, short alarm)
      {
      Long key = getKey(zoneId, alarm);
      return map.remove(key);
      }
  }

}
