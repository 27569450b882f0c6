/*
 * Runs a named daemon that buffers outgoing protocol messages in a bounded queue of QUEUE_SIZE
 * entries and hands them out one at a time, paced by a counter. Callers add messages with enque,
 * which also wakes the daemon; the daemon side polls hasMessages and getNextMessage, and empty
 * drains what is left. Status events take a different path: enqueStatus builds an EventMessage and
 * passes it straight to the shared SEC instead of this queue. Subclasses supply logging, the
 * availability check and thread suspension, which waitLoop combines into a bounded poll.
 */
package axs.field.bridge.security;

import axs.field.bridge.security.messages.IdMessage;
import axs.util.ExtDbType;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.thread.MessageReceiverDaemon;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

public abstract class QueuedSecProtocol extends MessageReceiverDaemon implements SecProtocol
{	
  public static final int QUEUE_SIZE = 100;

  private static final int DELTA_TIME = 10;
  
  /**
   * Shared by all instances and only ever incremented, so each daemon name gets its own sequence
   * number.
   */
  private static int counter = 0;
  
  private final IQueue commands;
  
  protected final SEC sec;
  
  private final SmartCounter commandsEvery;

  public QueuedSecProtocol(SEC sec, String name)
  {
    // A protocol named "Sai" becomes "Sai(1)" for the first instance and "Sai(2)" for the next.
    super(name + "(" + (++counter) + ")", true);
    
    this.commands = QueueFactory.getQueue(QUEUE_SIZE); 
    this.commandsEvery = new SmartCounter(0);
    
    setJoin(true);
        
    this.sec = sec;
  }
  
  protected final boolean enqueStatus(int alarmCode, boolean status, short block)
  {
    return enqueStatus(alarmCode, status, block, null);
  }
  
  protected final boolean enqueStatus(int alarmCode, boolean status, short block, ExtDbType et)
  {
    return enqueStatus(alarmCode, status, block, null, et == null ? null : new ExtDbType[] { et });
  }

  /**
   * Always returns true. The event is stamped with the current wall-clock time and handed to the
   * SEC, and this method does not report whether the SEC accepts it.
   */
  protected final boolean enqueStatus(int alarmCode, boolean status, short block, Object userIdentifier, ExtDbType[] detail)
  {
    final long time = System.currentTimeMillis();
    
    final EventMessage em = new EventMessage(alarmCode, block, status, time, false, userIdentifier, detail);
    
    sec.enque(em);
    
    return true;
  }

  protected abstract void error(String msg);

  protected abstract void debug(String string); 
  
  protected abstract void deepDebug(String string);

  protected boolean isCheckForAlreadyPresentStatusMessage()
  {
    return false;
  }
  
  protected boolean isMessageDiscard(Message msg)
  {
    // The check runs only when a subclass turns it on. A RequestStatusMessage that is already
    // waiting in the queue is then rejected, so repeated status requests do not pile up. Other
    // message types are never discarded.
    return isCheckForAlreadyPresentStatusMessage() ? msg.is(RequestStatusMessage.CODE) && commands.contains(msg) : false;
  }
  
  public final void enque(Message msg)
  {
    if(msg == null)
      return;
    
    if(isMessageDiscard(msg))
    {
      error("Discarding already present message: " + msg);
      return;
    }
    
    // put returns false when the bounded queue refuses the message; onPut logs that case, and
    // wakeUp runs either way.
    final boolean put = commands.put(msg);
    
    onPut(msg, put);
    
    wakeUp();
  }

  protected void onPut(Message msg, boolean result)
  {
    if(result)
    {
      debug("Enqued: " + msg + " in queue(" + commands.size() + ").");
    }
    else
    {
      error("Put failed: " + msg + " in queue(" + commands.size() + ").");
    }
  }
  
  public final boolean hasMessages()
  {
    final boolean hasMessage = !commands.isEmpty();
    
    if(hasMessage)
    {
      deepDebug("Messages: " + commands);
    } 
    return hasMessage;
  }
  
  public boolean hasActivities()
  {
    return false;
  }

  protected int getCommandsEvery()
  {
    return 0;
  }
  
  public final Message getNextMessage()
  {
    // The limit is reloaded from getCommandsEvery on every call, so an override can change the
    // pacing at run time. Until the counter has elapsed, this returns null even when messages are
    // waiting.
    commandsEvery.setMax(getCommandsEvery());
    
    if(commandsEvery.isElapsed())
    {
      return (Message) commands.get();
    }
    else
    {
      return null;
    }
  }

  public final boolean isReady()
  {
    return isStarted();
  }
  
  protected final int getSuspendTime()
  {
    return 0;
  }
  
  protected abstract boolean hasAvailable();

  protected abstract boolean suspendThread(int time);
  
  protected final long waitLoop(int timeout)
  {
    return waitLoop(timeout, true);
  }
  
  protected final long waitLoop(int timeout, boolean waitForAvailable)
  {
    if(timeout <= 0)
      return 0;
    
    final long time = System.nanoTime();
    // Polls in steps of DELTA_TIME: a timeout of 25 gives 2 steps, and any timeout from 1 to 9
    // still gives one step, so the wait is rounded to tens.
    final int count = Math.max(1, timeout / DELTA_TIME);

    for(int i=0; i<count; i++)
    {
      if(isFinished())
      {
        deepDebug("WAIT INTERRUPTED: ON FINISHED");
        break;
      }
      if(waitForAvailable && hasAvailable())
      {
        deepDebug("WAIT INTERRUPTED: ON AVAILABLE");
        break;
      }
      if(!suspendThread(DELTA_TIME))
      {
        deepDebug("WAIT INTERRUPTED: ON SUSPEND");
        break;
      }
    }
    // Returns the milliseconds actually spent, which is less than timeout if the loop stopped
    // early on finish, on availability or on a failed suspend.
    return TimeUtils.nanosToMillis(System.nanoTime() - time);
  }
  
  protected final int empty()
  {
    int count=0;
    
    for(;;)
    {
      // Stops at the first null from getNextMessage, and that also happens while the pacing
      // counter has not elapsed, so the count covers only this pass.
      Message m = getNextMessage();
      
      if(m == null)
        break;
      
      ++count;
      
      debug("EMPTY: DROPPING " + m);
    }
    return count;
  }
  
  protected final Integer id(Message as)
  {
    // Returns null for a null message or for any message that is not an IdMessage.
    return as == null ? null : (as instanceof IdMessage ? ((IdMessage) as).id : null);
  }

}
