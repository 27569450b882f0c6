/*
 * Buffers Messages for a worker thread in two queues, a priority queue and a normal one, and
 * exposes both through one read view built with the priority queue given first. Producers call
 * enque or enqueWithPriority, which check the filter under this object's lock, add the message at
 * the head or tail, and wake the worker. The worker calls waitMessage, which sleeps on the same
 * lock only while both queues are empty. By default, once the thread is finished, enque logs and
 * drops messages and filtered removal returns 0.
 */
package axs.util.thread;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.collection.AggregateQueueRead;
import axs.util.collection.IQueue;
import axs.util.collection.IQueueRead;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.TwoTieredMessageReceiver;

public abstract class MessageReceiverThread
        extends CatchedDaemon
        implements TwoTieredMessageReceiver, IMessageFilter {
    private final IQueue messageQueue = QueueFactory.getQueue();
    private final IQueue priorityQueue = QueueFactory.getQueue();
    private final IQueueRead combinedQueue=new AggregateQueueRead(priorityQueue,messageQueue);
    /**
     * Cleared before each wait and set when that wait is interrupted, so it describes only the
     * latest waitMessage call.
     */
    private boolean lastInterrupted=false;

    public MessageReceiverThread(String name) {
        super(name, true);
    }

    public MessageReceiverThread() {
    }

    public void enque(Message message) {
        enque(message, false);
    }

    public void enqueWithPriority(Message message) {
        enque(message,false,true);
    }

    public final boolean accept(Message message) {
        IMessageFilter f = getMessageFilter();
        // A filter equal to this object is treated as accept-all, since calling this.accept again
        // would recurse forever.
        return f == null || f == this ? true : f.accept(message);
    }

    protected IMessageFilter getMessageFilter() {
        return null;
    }

    protected final void enque(Message message, boolean first) {
            enque(message,first,false);
    }

    private void enque(Message message, boolean first,final boolean priority) {
        String flagOpts="[first="+first+",priority="+priority+"]";
        if (isQueueEnabled()) {
            synchronized(this) {
                if (accept(message)) {
                    IQueue queue=priority?priorityQueue:messageQueue;
                    // first places the message at the head of the chosen queue instead of the
                    // tail; put or putFirst returning false means the queue refused it, which is
                    // logged as dropped.
                    boolean rc = first ? queue.putFirst(message) : queue.put(message);
                    if (rc) {
                        getThreadDebugger().debug("ENQUED"+flagOpts+": " + message);
                        wakeUp();
                    } else {
                        getThreadDebugger().error("DROPPED"+flagOpts+": " + message);
                    }
                } else {
                    getThreadDebugger().error("NOT ACCEPTED"+flagOpts+": " + message);
                }
            }
        } else {
            getThreadDebugger().error("QUEUE DISABLED - DROPPED"+flagOpts+": " + message);
        }
    }

    public final int remove(IMessageFilter filter) {
        if (isQueueEnabled()) {
            ExtendedDebugger dbg=getThreadDebugger();
            synchronized(this) {
                // Removes matches from the priority queue first and then from the normal one, and
                // returns the sum of both counts.
                return remove(dbg,filter,priorityQueue)+remove(dbg,filter,messageQueue);
            }
        }
        return 0;
    }

    public final int remove(Message message) {
        return message == null ? 0 : remove(onlyEquals(message));
    }
    
    public final boolean contains(Message message) {
    	return getCombinedQueue().contains(message);
    }

    public static int remove(Debugger dbg,IMessageFilter filter, IQueue queue) {
        int rc = 0;
        if (queue != null && filter != null) {
            synchronized(queue) {
                // Takes exactly size() elements once and puts back those the filter rejects, so
                // each element is tested once; a null queue or filter yields 0.
                int len = queue.size();
                for (int i = 0; i < len; i++) {
                    Message m = (Message) queue.get();
                    if (filter.accept(m)) {
                        dbg.debug("REMOVED: "+m);
                        rc++;
                    } else {
                        queue.put(m);
                    }
                }
            }

        }
        return rc;
    }

    public static IMessageFilter onlyEquals(final Message message) {
        return new IMessageFilter() {
            public boolean accept(Message m) {
                return message.equals(m);
            }
        };
    }

    public static int remove(Debugger dbg,Message message, IQueue queue) {
        return message == null ? 0 : remove(dbg,onlyEquals(message), queue);
    }

    protected boolean isQueueEnabled() {
        return !isFinished();
    }

    public int getQueueCount() {
        return combinedQueue.size();
    }

    public void wakeUp() {
        wakeUp(true);
    }

    public void wakeUp(boolean yield) {
        ThreadUtils.notify(this);
        if(yield) {
	        ThreadUtils.yield();
        }
    }
    
    public boolean canSleep(long sleepTime) {
    	return combinedQueue.isEmpty() && sleepTime > 0;
    }
    
    protected void waitMessage(long sleepTime) {
        if (!isFinished()) {
            try {
                synchronized(this) {
                    // The emptiness check runs under the same monitor that enque holds, and a zero
                    // or negative sleepTime skips the wait entirely.
                    if (canSleep(sleepTime)) {
                    	setLastInterrupted(false);
                        wait(sleepTime);
                    }
                }
            } catch (InterruptedException e) {
            	setLastInterrupted(true);
            	if(getThreadDebugger().isDebug()) {
            		getThreadDebugger().debug(getName()+": interrupted.");
            	}
            } catch (Throwable t) {
                Logger.printTrace(t);
            }
        }
    }

	public boolean isLastInterrupted() {
		return lastInterrupted;
	}

	private void setLastInterrupted(boolean lastInterrupted) {
		this.lastInterrupted = lastInterrupted;
	}

	protected IQueue getMessageQueue() {
		return messageQueue;
	}

	protected IQueueRead getCombinedQueue() {
		return combinedQueue;
	}
	
	/**
	 * Only the normal queue's capacity is checked; the priority queue is not.
	 */
	public boolean isQueueFull() {
		return messageQueue.isFull();
	}

}
