/*
 * Subclasses supply init, close, doOperation, getSleepTime and filterMessage, which returns true
 * when it handled a message. runLoop calls init once, marks the daemon inited, repeats single
 * passes until finished, then calls close.
 */
package axs.util.thread;

import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.MessageConstants;

/**
 * Loop daemon: each pass drains both queues, runs doOperation, then waits up to getSleepTime
 * for new messages.
 */
public abstract class SkeletonDaemon
	extends MessageReceiverThread
	implements MessageConstants
{
	/**
	 * Becomes true only after init() returns; if init throws, it stays false and close is not
	 * reached.
	 */
	private boolean inited=false;

	public SkeletonDaemon(String name)
	{
		super(name);
		setDaemon(true);
		setJoin(true);
	}

  protected abstract boolean filterMessage(Message m);
  protected abstract void close();
  protected abstract void init();
  protected abstract void doOperation();

  protected abstract long getSleepTime();
  
  protected void onEnteringMessageHandler() {
  	ThreadUtils.tune(1);
  }
  
  protected void beforeMessageProcessing() {
  	ThreadUtils.tune(2);
  }

  /**
   * Both queues are drained here, the priority queue first.
   */
  private void  messageHandler()
  {
  	onEnteringMessageHandler();
    while(!isFinished() && getCombinedQueue().size()>0)
    {
    	beforeMessageProcessing();
      Message m = (Message) getCombinedQueue().get();
      // A null from get ends the drain early even if size() reported messages.
      if(m == null)
        break;
     	if(!filterMessage(m))
       {
     		if(Logger.isEnabled())
     			Logger.genericError(getName() + ":Unknown message received "+m);
     	}
    }
  }

  protected void runLoop()
  {
  	init();
  	setInited(true);
    while(!isFinished())
      singleLoop();
    close();
  }

  /**
   * Each stage rechecks isFinished, so a shutdown during a pass skips the remaining stages; any
   * Throwable is logged and the next pass still runs.
   */
  private void singleLoop() {
  	try {
	    if(!isFinished())
	    	messageHandler();
	    if(!isFinished())
	    	doOperation();
	    if(!isFinished())
	    	waitMessage(getSleepTime());
  	} catch(Throwable e){Logger.printTrace(e);}
  }

	public boolean isInited() {
		return inited;
	}

	private void setInited(boolean inited) {
		this.inited = inited;
	}

}
