/*
 * Resets each user's lunch counter at the times given by an array of ResetLunchParams, with
 * ApbResetter deciding when each entry is due. The base class calls performPeriodicalTask once the
 * scheduled time is reached, after it has chosen the entry index that getParam then reads. For
 * every user key in the database, the entry's enable flags, indexed by user type, decide whether
 * ZoneManager.setLunchCounter is called with the entry's counter value.
 */
package axs.field.daemon.apb.controls;

import axs.db.User;
import axs.db.store.Database;
import axs.field.daemon.apb.ZoneManager;
import axs.interfaces.Timerable;
import axs.object.beans.ResetLunchParams;
import axs.util.ArrayUtils;
import axs.util.properties.AcSettings;

import java.util.Collection;
import java.util.Iterator;

public class ApbLunchResetter extends ApbResetter
{
  private final ResetLunchParams times[];

	/**
	 * @param times The <code>times</code> to set.
	 */
	public ApbLunchResetter(ResetLunchParams[] times)
	{
    this.times = times;
    report("Times: " + ArrayUtils.toString(times));
	}

  @Override
	protected void performPeriodicalTask(ZoneManager zoneManager, long now)
  {
    resetLunchCounter(zoneManager, now);
  }

  @Override
  protected Timerable[] getParams() { return times; }

  private ResetLunchParams getParam()
  {
    // getNextIndex is the entry the base class scheduled, so this returns the parameters whose
    // reset time has just been reached.
    return (times == null) ? null: times[getNextIndex()];
  }

  private int resetLunchCounter(ZoneManager zoneManager, long now)
  {
    if (zoneManager == null)
    {
      error("Unable to reset lunch counter: zone manager is null!");
      return -1;
    }
    report("Resetting lunch counter with index " + getNextIndex());
    
    int nLunchCounter = 0;
    int nErrors = 0;
    int numUsers = 0;

    try
    {

      ResetLunchParams lunchParams = getParam();

      if (lunchParams == null)
      {
        error("Unable to reset lunch counter: parameters are null");
        return -2;
      }
      byte count = lunchParams.getLunchCounter();
      Collection keys = Database.get().user().getKeys();
      Iterator itUsers = keys.iterator();
      report("Resetting lunch counter to " + count + " on " + keys.size() + " users.");
      // -1 is passed instead of the current time when the setting to update the user state
      // modification time is off.
      long modificationTime = (AcSettings.isApbUpdateUserStateModifyTimeOnResetLunchCounter()) ? now : -1;

      while (itUsers.hasNext())
      {
        try
        {
          numUsers++;
          Object key = itUsers.next();
          User user = (User) Database.get().user().get(key);
          if (mustResetLunch(user, lunchParams) && (zoneManager.setLunchCounter(user, count, modificationTime)))
          {
            nLunchCounter++;
          }
        }
        catch (Throwable t)
        {
          // Only the first per-user failure is logged with its stack trace; later ones log just
          // the message, so a run of failures does not repeat the trace for every user.
          if (nErrors > 0)
          {
            error("Unable to reset lunch counter: " + t);
          }
          else
          {
            error("Unable to reset lunch counter: " + t, t);
          }

          nErrors++;
        }
      }
    }
    catch (Throwable t)
    {
      // A failure outside the per-user loop, such as while reading the key list, stops the
      // remaining users; the totals below still report what was done.
      error("Aborting lunch counter reset: " + t, t);
    }

    if (nErrors > 0)
    {
      error("Total of " + nErrors + " errors resetting " + nLunchCounter + "/" + numUsers + " lunch counters");
    }
    else
    {
      report("Total of " + nLunchCounter + "/" + numUsers + " lunch counters resetted.");
    }
    
    // Returns the number of users actually reset, or -1 and -2 for a missing zone manager or
    // missing parameters; performPeriodicalTask ignores the value.
    return nLunchCounter;
  }

  private boolean mustResetLunch(User user, ResetLunchParams par)
  {
    if ((user != null) && (par != null))
    {
      // User type 1 reads enable flag 0, type 2 reads flag 1, and so on.
      int index = user.getUserType() - 1;
      return ArrayUtils.getValue(par.getEnable(), index);
    }
    return false;
  }

}
