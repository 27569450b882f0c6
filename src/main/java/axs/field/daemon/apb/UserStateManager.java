/*
 * Static helpers that read and change a shared UserState while holding that object's own monitor,
 * so zone moves, modify stamps, lunch counters and the transit-in-progress flag stay consistent
 * across threads. Callers record moves with update, undo them with revert, and check freshness
 * against a timestamp with isToUpdate and isUpdated. Batch callers pass Transaction arrays to
 * transitComplete, which looks each user state up through Libs, checks it against the transaction
 * and clears its transit flag. ExtUserState arrays can be ordered by last modify time, and
 * resetUserState resets every state in the user store through a functor.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.store.MapStore;
import axs.db.types.ExtUserState;
import axs.db.types.UserState;
import axs.interfaces.Debugger;
import axs.util.CloneUtils;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;
import axs.util.time.TimeUtils;

import java.util.Arrays;

public class UserStateManager {
  /**
   * Read once at class load; when set, isUpdated also treats an equal timestamp in the same zone
   * as updated.
   */
  private static final boolean OPTIMIZE_UPDATE_CHECK = AcSettings.isApbUpdateOptimized();

  public static long getModifyTime(UserState us) {
    if (us == null)
      return 0;
    synchronized(us) {
      return us.getModifyTime();
    }
  }

  public static Integer getZoneKey(UserState us) {
    return new Integer(getZoneId(us));
  }

  public static int getZoneId(UserState us) {
    if (us == null)
      return 0;
    synchronized(us) {
      return us.getCurrentZoneId();
    }
  }

  /**
   * Clones under the lock so the caller gets a snapshot; returns null when the state is null or
   * not modified after now.
   */
  public static UserState getToUpdate(UserState us, long now) {
    if (us == null) 
      return null;
    synchronized(us) {
      return isToUpdate(us, now) ? CloneUtils.clone(us) : null;
    }
  }

  public static boolean isToUpdate(UserState us, long since) {
    if (us == null) 
      return false;
    synchronized(us) {
      return (us.getModifyTime() > since);
    }
  }

  public static boolean isModifiedSince(UserState us, long ts) {
    return isToUpdate(us, ts);
  }

  /**
   * Unlike isToUpdate, a null state counts as true here.
   */
  public static boolean isUpToDate(UserState us, long ts) {
    if (us == null) 
      return true;
    synchronized(us) {
      return (us.getModifyTime() > ts);
    }
  }  

  /**
   * True if modified after ts. With the setting on, an equal stamp also counts when the zone still
   * matches, e.g. modify 5000, ts 5000, zone 3, zoneKey 3 gives true.
   */
  public static boolean isUpdated(UserState us, int zoneKey, long ts) {
    if (us == null) 
      return true;
    synchronized(us) {
      if (us.getModifyTime() > ts) 
        return true;
      return OPTIMIZE_UPDATE_CHECK &&  (us.getModifyTime() == ts) && (us.getCurrentZoneId() == zoneKey);
    }
  }

  /**
   * An invalid fromZoneKey falls back to the current zone; previous is written before current is
   * overwritten, so revert can restore it.
   */
  public static void update(UserState us, int zoneKey, int fromZoneKey, long now) {
    if (us == null)
      return;
    synchronized(us) {
      if (!UserState.isValidZoneId(fromZoneKey))
        fromZoneKey = us.getCurrentZoneId();
      us.setPreviousZoneId(fromZoneKey);
      us.setCurrentZoneId(zoneKey);
      us.setModifyTime(now);
    }
  }  
  
  /**
   * Returns false when Libs has no extended state for the key or it holds no UserState.
   */
  public static boolean resetUserState(Integer userKey, long now) {
    ExtUserState ues = Libs.getExtUserState(userKey);
    if (ues == null)
      return false;
    UserState us = ues.getUserState();
    if (us == null)
      return false;
    synchronized(us) {
      us.reset(now);
    }
    return true;
  }
  

  /**
   * Applies ResetUserStateFunctor across the user store, which must be a MapStore; a null result
   * or any Throwable gives 0.
   */
  public static int resetUserState(long now) {
    //Reset user states
    try {
      Integer result = (Integer)((MapStore)Database.get().user()).applyFunctor(new ResetUserStateFunctor(null, now));
      return (result == null) ? 0 : result.intValue();
    } catch (Throwable ex) {
      Logger.printTrace(ex);
    }
    return 0;
  }

  /**
   * Restores the previous zone and clears the transit flag; the new stamp makes the change visible
   * to isToUpdate.
   */
  public static void revert(UserState us, long now) {
    if (us == null)
      return;
    synchronized(us) {
      us.setCurrentZoneId(us.getPreviousZoneId());
      us.setModifyTime(now);
      us.setTransitInProgress(false);
    }
  }

  /**
   * Only a real decrement moves the modify time, so unchanged counters do not trigger updates.
   */
  public static boolean decLunchCounter(UserState us, long now) {
    if (us == null)
      return false;
    synchronized(us) {
      boolean modified = us.decLunchCounter();
      if (modified)
        us.setModifyTime(now);
      return modified;
    }
  }

  /**
   * Setting the same value is a no-op returning false.
   */
  public static boolean setLunchCounter(UserState us, byte counter, long now) {
    if (us == null)
      return false;
    synchronized(us) {
      if (us.getLunchCounter() == counter)
        return false;
      us.setLunchCounter(counter);
      us.setModifyTime(now);
      return true;
    }
  }

  /**
   * Sorts in place and returns the same array; null or single-element arrays are returned
   * untouched, and timing is reported only when a debugger is given.
   */
  public static ExtUserState[] sortByLastModifyTime(Debugger debugger, ExtUserState[] Ues) {
    if ((Ues != null) && (Ues.length > 1)) {      
      long start = TimeUtils.currentTimeMillis();
      Arrays.sort(Ues, new LastExtUserModifyComparator());
      long end = TimeUtils.currentTimeMillis();
      if (debugger != null)
        debugger.report("Time sort performed on " + Ues.length + " ext.users in " + 
                        TimeUtils.elapsed(start, end) + " ms.");
    }
    return Ues;
  }

  /**
   * Counts the transactions that completed; a null array gives 0.
   */
  public static int transitComplete(Debugger aDebugger, final Transaction[] trxs) {
    int count = 0;
    final Debugger debugger = ProxyDebugger.instance(aDebugger);
    if (trxs != null)
      for (int i=0; i<trxs.length; i++)
        if (transitComplete(debugger, trxs[i]))
          count += 1;
    return count;
  }

  /**
   * Clears the transit flag only if every check passes in order: transaction present, user id
   * positive, state found, transit in progress, zones match and times agree.
   */
  public static boolean transitComplete(Debugger aDebugger, final Transaction trx) {
    final Debugger debugger = ProxyDebugger.instance(aDebugger);
    if (trx == null) {
      debugger.error("transitComplete.error - no transaction.");
      return false;
    }
    final int userKey = trx.getUserId();
    if (userKey <= 0) {
      if (debugger.isDeepDebug())
        debugger.error("transitComplete.error - no userId.");
      return false;
    }
    final UserState us = Libs.getUserState(userKey);
    if (us == null) {
      if (debugger.isDeepDebug() || (userKey > 0) )
        debugger.error("transitComplete.error - no user state.");
      return false;
    }
    synchronized(us) {
      // For a degraded-control transaction a missing transit is only logged at deep debug;
      // otherwise it is an error.
      if (!us.isTransitInProgress()) {
        if (trx.isDegradedControlPerformed()) {
          if (debugger.isDeepDebug())
            debugger.debug("transitComplete.batch - no transit was in progress - " + us);
        } else
          debugger.error("transitComplete.error - no transit in progress - " + us);
        return false;
      }
      //If transaction performed check compare arrival with current zone else compare departure
      if (trx.isTransactionPerformed()) {
        if (trx.getArrivalZoneId() != us.getCurrentZoneId()) {
          debugger.error("transitComplete.error - no zone match on performed - " + us);
          return false;
        }
      } else if ((trx.getDepartureZoneId() != us.getCurrentZoneId()) && (us.getCurrentZoneId() !=  0)) {
        debugger.error("transitComplete.error - no zone match on NOT performed - " + us);
        return false;
      }
      //check if date for transaction matches timestamp of modification up to 1 second of divergence
      if (TimeUtils.elapsed(trx.getTsDate(), us.getModifyTime()) > 1000) {
        debugger.error("transitComplete.error - no time match - " + us);
        return false;
      }
      us.setTransitInProgress(false);
      if (trx.isDegradedControlPerformed())
        debugger.error("transitComplete.batch - a transit was in progress - " + us);
      else if (debugger.isDeepDebug())
        debugger.debug("transitComplete.ok - reset transit in progress - " + us);
    }
    return true;
  }
}
