package axs.db.daemon;

import axs.db.Scheduler;
import axs.db.TimeModel;
import axs.db.filter.NetIdAllFilter;
import axs.db.message.DbParameters;
import axs.db.store.CachedFilteredRecords;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.Store;
import axs.object.beans.TimeRow;
import axs.util.ArrayUtils;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.thread.SkeletonDaemon;
import axs.util.thread.ThreadUtils;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * Custom thread daemon to run scheduled operations.
 * 
 * 
 */

public class CronDaemon extends SkeletonDaemon
{
  private static final long MINUTE = 1000L * 60;
  private static final long STD_SLEEP_TIME = MINUTE;
  private static int counter = 0;

  private final TreeMap jobsList = new TreeMap();
  private final DateTime now = new DateTime();

  private long sleepTime = STD_SLEEP_TIME;
  private final CachedFilteredRecords cache;
  private final MapRecordFilter filter;
  private final String name = super.getName();

  /**
   * Constructor for CronDaemon.
   */
  
  public CronDaemon(int netId)
  { super("CronDaemon#" + (++counter) + "@" + netId);
    // The same filter limits both the cached records and the validity check in isRecordValid.
    filter = new NetIdAllFilter(netId);
    //table 26: schedulers
    cache = new CachedFilteredRecords(26, filter);
  }

  /**
   * Returns the size of the JobsList.
   * 
   * @return int
   */
  
  public int size()
  { return getJobsList().size();
  }
 
  /**
   * @see axs.util.thread.SkeletonDaemon#init()
   */
  
  protected void init()
  { try
    { getMessageQueue().clear();
      //adds listeners:
      ((MapStore)Database.get().timemodel()).addListener(this);
      ((MapStore)Database.get().scheduler()).addListener(this);
      // Jobs load only after the listeners are attached, so changes made during loading still
      // arrive as messages.
      initJobs();
    } catch (Throwable e)
    { Logger.printTrace(e);
    }
  }

  /**
   * Inits the job list.
   */
  
  private void initJobs()
  { ActionScheduler.report("*** INITING SCHEDULER ***");
    getJobsList().clear();
    refreshTime();
    refreshJobList();
    ActionScheduler.report("*** INIT COMPLETE ***");
  }

  /**
   * @see axs.util.thread.SkeletonDaemon#close()
   */
  
  protected void close()
  { try
    { //removes listeners:
      ((MapStore)Database.get().timemodel()).removeListener(this);
      ((Store)Database.get().scheduler()).removeListener(this);
      getMessageQueue().clear();
      getJobsList().clear();
    } catch (Throwable e)
    { Logger.printTrace(e);
    }
  }

  /**
   * @see axs.util.thread.SkeletonDaemon#filterMessage(Message)
   */
  
  protected boolean filterMessage(Message message)
  {
    switch(message.getCode())
    { case 327681:
        handleCreate((DbParameters)message.getMessage());
        return true;
      case 327682:
        handleModify((DbParameters)message.getMessage());
        return true;
      case 327683:
        handleDelete((DbParameters)message.getMessage());
        // Deletions return false, unlike create and modify.
        return false;
      case 327684:
        return true;//reload filtered.
      default:
        return false;
    }
  }

  /**
   * Handles the creation of table listed entities.
   * 
   * @param params DbParameters
   */
  
  private void handleCreate(DbParameters params)
  { if (params == null)
      return;

    if (params.getDbTable() == 26)
      add(params);
  }

  /**
   * handles modifications of table listed entities.
   * 
   * @param params DbParameters
   */
  
  private void handleModify(DbParameters params)
  { if (params == null)
      return;

    switch (params.getDbTable())
    { case 26:
        //removes and reloads Scheduler:
        remove(params);
        add(params);
        break;
      case 23:
        // The key of a table-23 record is a time model id, and every job built from that time
        // model is reloaded.
        Integer id = (Integer)params.getKey();
        refresh(id.intValue(), true);
        break;
    }
  }

  /**
   * handles deletions of table listed entities.
   * 
   * @param params DbParameters
   */
  
  private void handleDelete(DbParameters params)
  { if (params == null)
      return;

    switch(params.getDbTable())
    { case 26:
        remove(params);
        break;
      case 23:
        Integer id = (Integer)params.getKey();
        refresh(id.intValue(), false);
        break;
    }
  }

  /**
   * Reloads any scheduled jobs associated with a changed timemodel.
   * 
   * @param timeModelId int
   * @param reload boolean
   */
  
  private void refresh(int timeModelId, boolean reload)
  { Object[] jobs = MapUtils.getValues(getJobsList());
    int i=0;

    while (i<jobs.length)
    { ScheduledJob job = (ScheduledJob)jobs[i++];

      //if have to reload:
      if (job.getTimeModelId() == timeModelId)
      { ActionScheduler.report
        ("TimeModel#" + timeModelId + " changed: " + "reloading Scheduler#" + job.getSchedulerId());
        // A job is removed even when reload is false, so a deleted time model leaves no jobs
        // behind.
        remove(job);

        if (reload)
          add(new Integer(job.getSchedulerId()));
      }
    }
  }

  /**
   * @see axs.util.thread.SkeletonDaemon#getSleepTime()
   */
  
  protected long getSleepTime()
  { return sleepTime;
  }

  /**
   * Does actions.
   */
  
  protected void doOperation()
  { ActionScheduler.report("CRON CYCLE STARTED.");
    refreshTime(); //refresh current time.
    refreshJobList(); //refresh list of actions.
    // Example: 3 jobs out of 5 records gives a thread name like "CronDaemon#1@7(3/5)".
    String name = this.name + "(" + this.size() + "/" + getRecords().length + ")";

    // Renames only when the text differs, to avoid renaming the thread on every cycle.
    if (!name.equals(getName()))
      setName(name);

    Object[] jobs = MapUtils.getValues(getJobsList());
    Arrays.sort(jobs);
    ActionScheduler.report("Current Jobs: " + ArrayUtils.toString(jobs));
    int i=0;

    //gets the queue of end-tasks.
    while (i < jobs.length)
    { ScheduledJob job = (ScheduledJob)jobs[i++];

      if (this.isFinished())
        return;

      // End jobs run before start jobs, so when both fall due in the same cycle, the stop comes
      // before the next start.
      runAction(job.getEndJob());
    }

    i = 0;

    //gets the queue of init-tasks.
    while (i < jobs.length)
    { ScheduledJob job = (ScheduledJob)jobs[i++];

      if (this.isFinished())
        return;

      runAction(job.getStartJob());
    }

    //computes next sleep time
    long minest = getNextMinuteStart();
    i = 0;

    //gets the job list.
    while (i < jobs.length)
    { ScheduledJob job = (ScheduledJob)jobs[i++];

      if (this.isFinished())
        return;

      // Jobs fully executed and elapsed are dropped; the next refreshJobList may add them again if
      // their scheduler is still valid.
      if (mustRemove(job))
        remove(job);
      else
      { minest = this.getDeltaMillis(minest, job.getStartJob());
        minest = this.getDeltaMillis(minest, job.getEndJob());
      }
    }

    // A negative result falls back to one minute.
    setSleepTime(minest);
    ActionScheduler.report("CRON CYCLE STOPPED: " + "sleeping for " + minest + " ms.");
  }

  /**
   * Obtains a time model, given its id.
   * 
   * @param id Object
   */
  
  private TimeModel getTimeModel(Object id) throws RemoteException
  { return (TimeModel)Database.get().timemodel().get(id);
  }

  /**
   * Obtains a time model, given its id.
   * 
   * @param id int
   */
  
  private TimeModel getTimeModel(int id) throws RemoteException
  { return getTimeModel(new Integer(id));
  }

  /**
   * Obtains a time model, given its owner Scheduler.
   * 
   * @param sched Scheduler
   * @return TimeModel
   */
  
  private TimeModel getTimeModel(Scheduler sched) throws RemoteException
  { return getTimeModel(sched.getBean().getTimeModelId());
  }

  /**
   * Checks whether a Scheduler must be active or not.
   * 
   * @param sched Scheduler
   * @return boolean
   */
  
  private boolean isRecordValid(Scheduler sched)
  {
    try
    { return sched.isEnabled() &&
        filter.filter(sched) &&
        getTimeModel(sched).check(getTime());
    } catch (Throwable e)
    { return false;
    }
  }

  /**
   * Waits for the nearest second and sets the current time, to regulate cycles more precisely.
   */
  
  private void refreshTime()
  { ThreadUtils.waitToNearestSecond();
    // Sampled once per cycle so every job in the cycle is judged against the same instant.
    now.setTime(System.currentTimeMillis());
  }

  /**
   * Returns the system date.
   * 
   * @return long
   */
  
  private long getTime()
  { return getNow().getTime();
  }

  /**
   * Returns system date as a DateTime instance.
   * 
   * @return DateTime
   */
  
  private DateTime getNow()
  { return now;
  }

  /**
   * Returns current hour
   * 
   * @return byte
   */
  
  private byte getHour()
  { return (byte)getNow().getHour();
  }

  /**
   * Returns current minute
   * 
   * @return byte
   */
  
  private byte getMin()
  { return (byte)getNow().getMinute();
  }

  /**
   * Returns the minutes of the day for the current hour and minute.
   * 
   * @return int
   */
  
  private int getTotalMinutes()
  { return TimeRow.getMinutes(getHour(), getMin());
  }

  /**
   * Fills the job list with active Scheduler entities.
   */
  
  private void refreshJobList()
  { try
    { add(getRecords());
    } catch (Throwable e)
    { Logger.printTrace(e);
    }
  }

  /**
   * Returns the list of Scheduler entities in the Database.
   * 
   * @return MapRecord[]
   */
  
  private MapRecord[] getRecords()
  { try
    { return cache.getRecords();
    } catch (Throwable e)
    { Logger.printTrace(e);
      // On failure the cycle sees no records, and existing jobs stay listed.
      return new MapRecord[0];
    }
  }

  /**
   * Adds the scheduler to the current jobslist.
   * The job is not added if:
   *  - the scheduler is disabled, filtered out or already listed;
   *  - an error occurs while retriving the timemodel;
   *  - the timemodel check time fails.
   * 
   * @param sched Scheduler
   */
  
  private void add(Scheduler sched)
  { if (isRecordValid(sched))
    { Comparable key = sched.getRecordKey();

      // An existing job is never replaced here; handleModify removes the entry first so a changed
      // scheduler is rebuilt.
      if (!getJobsList().containsKey(key))
      { ActionScheduler.report("Adding: " + sched);
        ScheduledJob job = getScheduledJob(sched);

        if (job != null)
          getJobsList().put(key, job);
      }
    }
  }

  /**
   * Creates a job for the scheduler, given its timemodel.
   * 
   * @param scheduler Scheduler
   * @return ScheduledJob
   */
  
  private ScheduledJob getScheduledJob(Scheduler scheduler)
  { try
    { TimeModel tm = getTimeModel(scheduler);

      if (tm != null)
      { ScheduledJob job = new ScheduledJob(tm, getTime(), scheduler);

        // A job that reports itself invalid is not listed and will be tried again on the next
        // refresh.
        return job.isValid() ? job : null;
      }

      return null;
    } catch (Throwable e)
    { return null;
    }
  }

  /**
   * Removes the job from the jobslist.
   * 
   * @param job ScheduledJob
   */
  
  private void remove(ScheduledJob job)
  { getJobsList().remove(new Integer(job.getSchedulerId()));
  }

  /**
   * Adds the active schedulers from the list to the job list.
   * 
   * @param records MapRecord[]
   */
  
  private void add(MapRecord[] records)
  { int i=0;

    while (i<records.length)
      add((Scheduler)records[i++]);
  }

  /**
   * Removes a scheduled job, given its DbParameters.
   * 
   * @param params DbParameters
   */
  
  private void remove(DbParameters params)
  { if (params != null)
      getJobsList().remove(params.getKey());
  }

  /**
   * Adds a Scheduler job, given its DbParameters.
   * 
   * @param params DbParameters
   */
  
  private void add(DbParameters params)
  { add((Integer)params.getKey());
  }

  /**
   * Adds a Scheduler job, given its key
   * 
   * @param key Integer
   */
  
  private void add(Integer key)
  { try
    { add((Scheduler)Database.get().scheduler().get(key));
    } catch (Throwable e)
    { Logger.printTrace(e);
    }
  }

  /**
   * Sets a new sleep time. If the time is invalid sets the standard sleep time.
   * 
   * @param millis long
   */
  
  private void setSleepTime(long millis)
  { sleepTime = (millis >= 0) ? millis : STD_SLEEP_TIME;
  }

  /**
   * Checks whether a job must be removed from the job list.
   * 
   * @param job ScheduledJob
   * @return boolean
   */
  
  private boolean mustRemove(ScheduledJob job)
  { return job.isExecuted() && job.isElapsed(getNow());
  }

  /**
   * Obtains the smallest time delta between the input time delta and the quantity
   * (absolute value) (current time - current Job's time). If the current job has
   * been executed the input time delta is used. The resulting time delta is used as
   * input for the successive job.
   */
  
  private long getDeltaMillis(long minest, Job job)
  { return job.isExecuted() ? minest :
      Math.min(minest, MathUtils.abs(getTime() - job.getTotalMinutes()));
  }

  /**
   * Runs an action only if not already executed and its time has come.
   * A job without an action is just marked as executed.
   * 
   * @param job Job
   */
  
  private void runAction(Job job)
  {
    if (!job.isExecuted())
    { if (job.getActionId() <= 0)
        job.setExecuted(true);
      else if (job.getTotalMinutes() <= getTotalMinutes())
      { ActionScheduler.report("Executing " + job);
        ActionScheduler.runAction(job.getActionId());
        // Marked executed right after queueing, whether or not the scheduler accepts the run, so
        // it is never queued twice.
        job.setExecuted(true);
      }
    }
  }

  /**
   * Returns the current JobsList
   * 
   * @return TreeMap
   */
  
  private TreeMap getJobsList()
  { return jobsList;
  }

  /**
   * Returns the long time delta until the next minute start.
   * 
   * @return long
   */
  
  private long getNextMinuteStart()
  { return MINUTE - (getTime() % MINUTE);
  }

}
