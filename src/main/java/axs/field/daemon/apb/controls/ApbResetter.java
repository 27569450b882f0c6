/*
 * Schedules a periodic task at the times given by an array of Timerable entries that the subclass
 * supplies. periodicalTest is called repeatedly: the first time, it picks the next entry to fire,
 * and whenever the current time reaches that entry's time it runs performPeriodicalTask and picks
 * the following one. Picking takes the first entry whose time lies after now, or wraps to entry 0
 * a day later when all have passed. nextIndex stays INVALID_INDEX while the subclass returns no
 * parameters.
 */
package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;
import axs.interfaces.Timerable;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public abstract class ApbResetter extends ProxyDebugger
  implements PeriodicalController
{
  /**
   * One day in milliseconds: 86,400,000.
   */
  private static final long ONE_DAY = 1000 * 60 * 60 * 24;
  private static final int INVALID_INDEX = -1;
  
  private int nextIndex;
  private long nextResetTime;
	private long lastOperationTime;

  public ApbResetter()
  {
    super("Apb");
    this.nextIndex = INVALID_INDEX;
		this.lastOperationTime = 0;
  }

  @Override
	public final void periodicalTest(ZoneManager zoneManager)
	{
    if (getParams() == null)
    {
      setNextIndex(INVALID_INDEX);
    }
    else
    {
      long now = System.currentTimeMillis();

      if (getNextIndex() == INVALID_INDEX)
      {
        calcNextResetTime(now);
      }

      if (now >= getNextResetTime())
      {
				long startTime = System.nanoTime();
        performPeriodicalTask(zoneManager, now);
        calcNextResetTime(now);
        // lastOperationTime holds how long the task took in milliseconds, measured with nanoTime
        // so that wall-clock changes do not affect it.
        setLastOperationTime(TimeUtils.nanosToMillis(System.nanoTime() - startTime));
      }
    }
  }

  public long getNextResetTime()
  {
    return this.nextResetTime;
  }
	
	public long getLastOperationTime()
	{
		return this.lastOperationTime;
	}

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    sb.append("nextIndex=");
    sb.append(getNextIndex());
    sb.append(",nextReset=");
    sb.append(TextUtils.getDateTime(getNextResetTime()));
    sb.append(",lastOpTime=");
		sb.append(getLastOperationTime());
    sb.append("]");
    return sb.toString();
  }

  /** Derived classes implementation: Performs the task on the controlled Apb by derived class */
  protected abstract void performPeriodicalTask(ZoneManager zoneManager, long now);
  protected abstract Timerable[] getParams();

  protected int getNextIndex()
  {
    return this.nextIndex;

  }
  private boolean isValidIndex(int index)
  {
    // Callers must check getParams() for null first; calcNextResetTime does so before any call
    // that reaches here.
    return (0 <= index) && (index < getParams().length);
  }

  private long getTime(int nIndex)
  {
    // An out-of-range index yields time 0, which lies in the past.
    return (isValidIndex(nIndex)) ? getParams()[nIndex].getNextDateTime() : 0;
  }

  private void refresh(int nIndex)
  {
    setNextIndex(nIndex);
    setNextResetTime(getTime(getNextIndex()));
  }

  private void calcNextResetTime(long now)
  {
    if (getParams() == null)
    {
      report("INVALID PARAMETERS.");
    }
    else
    {
      refresh(0);

      // Entry 0 is kept when its time is still ahead; otherwise the later entries are scanned for
      // the first one after now.
      if (getTime(0) < now)
      {
        // Fast forward if current date-time is greater than time calculated
        int i = 1;
        for (; isValidIndex(i); i++)
        {
          if (getTime(i) > now)
          {
            refresh(i);
            break;
          }
        }

        // The loop ran off the end, so no entry lies ahead: entry 0 stays selected and is pushed
        // one day later. Example: with getNextDateTime giving 08:00 and 13:00 today, now at 10:00
        // selects entry 1 at 13:00, while now at 14:00 selects entry 0 at 08:00 tomorrow.
        if ((!(isValidIndex(i))) && (getNextResetTime() < now))
        {
          setNextResetTime(getNextResetTime() + ONE_DAY);
        }
      }
      report("Set new reset time: " + toString());
    }
  }

  private void setNextIndex(int nextIndex)
  {
    this.nextIndex = nextIndex;
  }

  private void setNextResetTime(long nextResetTime)
  {
    this.nextResetTime = nextResetTime;
  }

  private void setLastOperationTime(long lastOperationTime)
  {
    this.lastOperationTime = lastOperationTime;
  }
  
}
// end class ApbResetter
