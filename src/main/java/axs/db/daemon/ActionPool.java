package axs.db.daemon;

import axs.db.GenericEvent;
import axs.db.code.actions.ActionUtils;
import axs.db.code.actions.BaseAction;
import axs.db.code.actions.GenericAction;
import axs.db.store.Database;
import axs.db.types.ActionParameters;
import axs.db.util.EventGenerator;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.collection.MapUtils;
import axs.util.properties.StoreSettings;
import axs.util.thread.VirtualThread;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps track of running Actions permitting to map each engine invocation.
 * A limit is set on the number of actions that can run on the daemon.
 * 
 * 
 */

public class ActionPool extends ProxyDebugger
{
  /**
   * Counts every thread ever created for naming only; it grows on each start attempt that gets
   * past instantiation and never goes down, so it is not the number of live threads.
   */
  private int threadCounter = 0;
  private static final int MAX_THREADS = StoreSettings.getActionMaxThreads();
  /**
   * Key of the running map; pre-incremented before each put, so the first action gets key 1 and
   * keys are never reused within one pool.
   */
  private int programId = 0;
  /**
   * Keyed by program id, not action id, so several instances of the same action can coexist when
   * the running mode allows it.
   */
  private final Map<Integer, BaseAction> running = new TreeMap<Integer, BaseAction>();

  /**
   * Constructor for ActionPool.
   */
  
  public ActionPool()
  { super("Action");
  }

  /**
   * Returns the pool name.
   */
  
  public String getName()
  { return "ActionPool";
  }

  /**
   * @see java.lang.Object#toString()
   */
  
  public String toString()
  {
    return getName() + "[" + size() + "]" +
    VirtualThread.report();
  }

  /**
   * Returns the running actions id(s).
   * 
   * @return Collection<?>
   */
  
  public Collection<?> getRunningActionsId()
  { Object[] keys;
    Object id = null;

    synchronized (running)
    { keys = MapUtils.getKeys(running);
    }

    return MapUtils.getCollection(keys);
  }

  /**
   * Returns true if the pool is full.
   * 
   * @return boolean
   */
  
  public boolean isFull()
  { return size() >= MAX_THREADS;
  }

  /**
   * Returns the size of the pool.
   * 
   * @return int
   */
  
  public int size()
  {
    synchronized (running)
    { //gets rid of dead actions.
      // Dead threads are purged before counting, so isFull and toString see only live actions.
      garbage();
      return running.size();
    }
  }

  /**
   * Returns the running action stored under the given key.
   * 
   * @param key Object
   * @return Action
   */
  
  private BaseAction get(Object key)
  {
    synchronized (running)
    { return running.get(key);
    }
  }

  /**
   * puts an action to the pool.
   * 
   * @param key int
   * @param action Action
   */
  
  private void put(int key, BaseAction action)
  {
    synchronized (running)
    { running.put(new Integer(key), action);
    }
  }

  /**
   * Gets rid of zombie actions.
   */
  
  private void garbage()
  { isRunning(0);
  }

  /**
   * Checks if an action is alive.
   * 
   * @param id int
   * @return boolean
   */
  
  public boolean isRunning(int id)
  {
    // Id 0 is never a valid action id (startAction rejects it), so a call with 0 only sweeps out
    // dead entries and returns false.
    boolean res = false;

    synchronized (running)
    {
      // Iterates over a snapshot of the keys because entries are removed from the map inside the
      // loop.
      Object[] ids = MapUtils.getKeys(running);

      if (isDeepDebug())
        debug("isRunning(" + id + ") - RUNNING PROG-IDS: " + ArrayUtils.toString(ids, false, true));

      for (int i = 0; i < ids.length; i++)
      { //gets alive status for action
        Object programId = ids[i];
        // The monitor on running is reentrant, so the nested lock taken by get is harmless here.
        BaseAction a = get(programId);
        
        int threadId = a.getParameters().getActionId();
        boolean alive = a.getThread().isAlive();

        if (isDeepDebug())
          debug("isRunning(key=" + programId + ",threadId=" + threadId + ",alive=" + alive + "," + a + ")");

        //if action if dead: remove it.
        if (!alive)
        { error("REMOVING GHOST ACTION#" + programId);
          running.remove(programId);
        } //if alive:
        else
        { //if is the running action:
          if (threadId == id)
          { //if must restart
            // A changed action definition makes a running instance count as not running: it is
            // shut down and dropped so the caller can start the new version.
            if (ActionUtils.isChanged(a))
            { debug("ACTION #" + id + " IS CHANGED!");
              a.shutdown();
              running.remove(programId);

              if (StoreSettings.isNotifyOnActionKill())
                notifyPulseAlarm((short)137, id, 1);
            } //if not restarting: answers true
            else
            { if (isDeepDebug())
                debug("ACTION #" + id + " IS RUNNING.");

              // Keeps scanning after a match so every dead entry still gets removed in the same
              // pass.
              res = true;
            }
          }
        }
      }
    }

    return res;
  }

  /**
   * Checks for run permissions under a given mode.
   * 
   * @param actionId int
   * @param mode int
   * @return boolean
   */
  
  private boolean canStart(int actionId, int mode)
  {
    //converts action modality if automatic (3):
    if (mode == 3)
      mode = ActionUtils.getActionModality(actionId, mode);

    //mode 0: can always start
    if (mode == 0)
      return true;
    //if not already running: can start
    else if (!isRunning(actionId))
      return true;

    //mode 1: cannot start while running
    if (mode == 1)
      return false;
    //mode 2: stops action and start
    else if (mode == 2)
      return kill(actionId) > 0;
    //if invalid mode: error
    else
    { error(getName() + ": invalid runningMode=" + mode);
      // Any mode outside 0 to 3, once mode 3 has been resolved, is refused while the action is
      // already running.
      return false;
    }
  }

  /**
   * Starts an action, given its action message, while there is still space in the pool.
   * 
   * @param params ActionParameters
   * @return boolean
   */
  
  public boolean startAction(ActionParameters params)
  {
    if (params == null)
      return false;

    int actionId = params.getActionId();

    // Action id 0 is reserved to mean "all" or "none" in isRunning and kill, so it can never be
    // started.
    if (actionId == 0)
      return false;

    //if cannot starts: notify
    if (!canStart(actionId, params.getRunningMode()))
    { error(getName() + ": unable to start action " + actionId);

      if (isNotifyOnActionDiscard(actionId))
        notifyPulseAlarm((short)138, actionId, 0);

      return false;
    }

    try
    {
      //try to instantiate the action:
      BaseAction a = ActionUtils.getBaseAction(actionId);

      if (a == null)
        throw new NullPointerException("action#" + actionId + " is null!");
      
      // Example: the third thread started overall, running action 42, is named "Action[42,3]".
      String name = "Action[" + actionId + "," + (++threadCounter) + "]";
      a.setThread(VirtualThread.newThread(a, name));
      a.setParameters(params);
      a.setProgramId(++programId);
      // The action is registered before its thread starts, so a fast-finishing action is in the
      // map when it runs and is later purged as dead.
      put(programId, a);
      a.getThread().start();
      debug(getName() + ": started " + a.getThread().getName());
      //successful start.

      if (isNotifyOnActionStart(actionId))
        notifyPulseAlarm((short)130, actionId, 0);

      return true;
    } catch (Throwable e)
    { if (isNotifyOnActionAbort(actionId))
        notifyPulseAlarm((short)131, actionId, 0);

      // A failure after put leaves the entry in the map; its thread was never started, so the next
      // sweep removes it as dead.
      error(getName() + ": unable to start action " + actionId, e);
      return false;
    }
  }

  
  private boolean isNotifyOnActionDiscard(int actionId)
  { return StoreSettings.isNotifyOnActionDiscard() &&
    isNotify(actionId);
  }

  
  private boolean isNotifyOnActionStart(int actionId)
  { return StoreSettings.isNotifyOnActionStart() &&
    isNotify(actionId);
  }

  
  private boolean isNotifyOnActionAbort(int actionId)
  { return StoreSettings.isNotifyOnActionAbort() &&
    isNotify(actionId);
  }

  
  private boolean isNotify(int actionId)
  {
    // Loads a fresh action instance only to read its notify flag; if it cannot be loaded or is not
    // a GenericAction, notifying is the default.
    try
    { return ( (GenericAction)ActionUtils.getBaseAction(actionId)).isNotify();
    } catch (Throwable e)
    { return true;
    }
  }

  /**
   * Stops all running Actions and clears the pool.
   *
   * @return int
   */
  
  public int killAll()
  { return kill(0, true);
  }

  /**
   * Stops a running Action and removes it from the pool.
   * 
   * @param id int
   * @return int
   */
  
  public int kill(int id)
  {
    // Kill notifications are skipped for id 0, which kill treats as matching no started action.
    int res = kill(id, false);

    if ((id != 0) &&
        (StoreSettings.isNotifyOnActionKill()))
    {
      notifyPulseAlarm((short)137, id, res);
    }

    return res;
  }

  /**
   * Notifies a PulseAlarm with the given code
   * 
   * @param code short
   * @param id int
   * @param value int
   * @return boolean
   */
  
  private boolean notifyPulseAlarm(short code, int id, int value)
  {
    GenericEvent event = EventGenerator.genericEvent(code, true);
    event.getParameter().setInt(id, value);
    return Database.saveGenericEvent(event);
  }

  /**
   * Stops either one or all running actions and removes them from the pool.
   * 
   * @param actionId int
   * @param all boolean
   * @return int
   */
  
  private int kill(int actionId, boolean all)
  {
    // Counts only actions that matched; dead entries removed along the way are not counted.
    int counter = 0;

    synchronized (running)
    {
      Object[] ids = MapUtils.getKeys(running);

      for (int i = 0; i < ids.length; i++)
      { //if to remove:
        Object id = ids[i];
        BaseAction a = get(id);
        int id0 = a.getParameters().getActionId();
        boolean remove = (all || (id0 == actionId));
        boolean alive = a.getThread().isAlive();

        // Dead entries are purged here too, even when they do not match the requested id.
        if (remove || !alive)
        { if (alive)
            a.shutdown(); //shutdowns it.

          running.remove(id);

          if (remove)
            counter++;
        }
      }
    }

    return counter;
  }

}
