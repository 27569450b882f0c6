package axs.db.daemon;

import axs.db.code.actions.ActionUtils;
import axs.db.message.ActionMessage;
import axs.db.rmi.RemoteLibs;
import axs.db.types.ActionParameters;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.thread.MessageReceiverThread;
import axs.util.thread.ThreadUtils;

import java.util.Collection;

/**
 * Handles the running of queued actions through an ActionPool.
 * 
 * 
 */

public class ActionScheduler extends MessageReceiverThread implements MessageConstants
{
  /**
   * Wait in milliseconds while runs are still queued, so they are retried soon once the pool has
   * room or the libraries become ready.
   */
  private static final int FAST = 1000;
  /**
   * Wait in milliseconds when nothing is queued; new messages are expected to end the wait early.
   */
  private static final int TIMEOUT = 100000;
  private static final int MAX_ACTIONS = 1000;
  private static final int DEFAULT_ACTION_MODALITY = 3;
  /**
   * Set this system property, with any value, to start actions even before the remote libraries
   * report ready.
   */
  private static final boolean FORCE_READY = System.getProperty("action.scheduler.force.ready") != null;
  private static final Object lock = new Object();

  private final IQueue toRun = QueueFactory.getQueue(MAX_ACTIONS);
  private final ActionPool pool = new ActionPool();
  private static ActionScheduler instance = null;

  /**
   * Constructor for ActionScheduler.
   */
  
  private ActionScheduler()
  { super("ActionScheduler");
    setDaemon(true);
  }

  /**
   * <b>Required synchronized method.</b>
   * Avoids calling of getInstance() from another thread before starting of this one.
   */
  
  public static ActionScheduler getInstance()
  { synchronized (lock)
    { if (instance == null)
      { instance = new ActionScheduler();
        // Started inside the lock so no caller can enqueue to an instance whose thread has not
        // begun.
        instance.start();
      }

      return instance;
    }
  }

  /**
   * Returns the running Actions id.
   */
  
  public static Collection<?> getRunningActionsId()
  { return getInstance().pool.getRunningActionsId();
  }

  /**
   * Runs an action.
   * 
   * @param actionId int
   * @return boolean
   */
  
  public static boolean runAction(int actionId)
  { return runAction(actionId, DEFAULT_ACTION_MODALITY, null, null);
  }

  /**
   * Runs an action.
   * 
   * @param actionId int
   * @param modality int
   * @param data Object
   * @param target Object
   * @return boolean
   */
  
  public static boolean runAction
  (int actionId, int modality, Object data, Object target)
  {
    if (actionId == 0)
      return false;

    // Negative ids are rejected here, as is any id that ActionUtils does not report as present.
    if (actionId > 0 && ActionUtils.isActionPresent(actionId))
    { ActionParameters params = new ActionParameters
      (actionId, ActionUtils.getActionModality(actionId,modality), data);
      getInstance().enque(new ActionMessage(target, params));
      return true;
    }
    else
    { error(getInstance().getName() + ": invalid action id = " + actionId);
      return false;
    }
  }

  /**
   * Kills an action.
   * 
   * @param id int
   */
  
  public static void killAction(int id)
  { killAction(new Integer(id));
  }

  /**
   * Kills a running action.
   * 
   * @param id Integer
   */
  
  public static void killAction(Integer id)
  { if (id != null && id.intValue() > 0)
      getInstance().enque(new Message(262148, id));
  }

  /**
   * Kills all running actions.
   */
  
  public static void killAllActions()
  { getInstance().enque(new Message(262146));
  }

  /**
   * Starts an action from the toRun queue.
   */
  
  private void startAction()
  { if (!FORCE_READY && !RemoteLibs.isReady())
    { error(pool + "[toRun:" + toRun.size() + "] IS NOT READY.");
      return;
    }

    // Queued runs that do not fit stay in toRun and are retried in a later cycle, which then uses
    // the short FAST wait.
    while (toRun.size() > 0 && !pool.isFull())
    { Message message = (Message)toRun.get();
      Object p = message.getMessage();
      ActionParameters params = (ActionParameters)p;
      pool.startAction(params);
    }
  }

  /**
   * Handles messages.
   */
  
  private void messageHandler()
  { ThreadUtils.tune(1);

    // Drains every pending message before starting anything, so kills received in the same cycle
    // take effect before new starts.
    while (!isFinished() && getMessageQueue().size() > 0)
    { ThreadUtils.tune(2);
      Message message = (Message)getMessageQueue().get();
      Integer param;

      switch (message.getCode())
      { case 262148: param = (Integer)message.getMessage();
          pool.kill(param.intValue());
          break;
        case 262146:
          pool.killAll();
          break;
        case 262147:
          killAll();
          break;
        // Run requests are parked in toRun rather than started here, so startAction can check
        // readiness and pool capacity first.
        case ActionMessage.CODE: toRun.put(message);
          break;
        default: error(getName() + ":Unknown message received " + message);
      }
    }
  }

  /**
   * Kills pool and empties toRun queue.
   */
  
  private void killAll()
  { pool.killAll();
    toRun.clear();
  }

  /**
   * @see axs.util.thread.MessageReceiverThread#runLoop()
   */
  
  protected void runLoop()
  { while (!isFinished())
    { report(getName() + ":sleeping.");
      // The short wait applies only while queued runs are pending.
      waitMessage(toRun.isEmpty() ? TIMEOUT : FAST);

      if (isFinished())
        break;

      report(getName() + ":woken up.");
      //PROCESS MESSAGES...
      messageHandler();
      startAction();
      // Logged through error after every cycle, so the pool state appears even when only errors
      // are logged.
      error(pool + "[toRun:" + toRun.size() + "]");
    }

    //when we interrupt, stops all.
    killAll();
    // Anything still unread once the thread is finished is discarded.
    getMessageQueue().clear();
  }

  public static void report(String msg)
  { if (Logger.isEnabled())
      Logger.actionReport(msg);
  }

  public static void error(String msg)
  { if (Logger.isEnabled())
      Logger.actionError(msg);
  }

}
