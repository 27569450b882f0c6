/*
 * Bounded FIFO of messages and commands for an X1 connection. addMessageOrCommand enqueues, and
 * each synchronize takes one entry and dispatches it by type. A ReplyCommand is sent and then its
 * onSuccess or onFailure callback runs, a RunnableCommand goes to BridgeUtils, and anything else
 * is sent as it is. resetSynchronizer logs and drops whatever is still queued.
 */
package axs.field.bridge.x1;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.ReplyCommand;
import axs.field.bridge.RunnableCommand;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;

import java.util.LinkedList;

public class CommandSynchronizer extends ProxyDebugger implements Synchronizer
{
private final Queue queue;
private final X1 x1;
	
	public CommandSynchronizer(X1 x1)
	{
		super(x1);
		// Holds at most 50 entries; further adds return DISCARDED.
		queue = new Queue(50);
		this.x1=x1;
	}
	
	/**
	 * Hook for subclasses; returning true skips the command as FILTERED, and the base class
	 * filters nothing.
	 */
	public boolean filter(Object cmd)
	{
		return(false);
	}

	public boolean contains(Object cmd)
	{
		return(queue.contains(cmd));
	}
	public boolean remove(Object cmd)
	{
		return(queue.remove(cmd));
	}
	public enum AddResult { ADDED, DROPPED, FILTERED, DISCARDED }
	
	public final AddResult addMessageOrCommand(Object cmd)
	{
		// null is rejected before filter, so overrides never receive it.
		if (cmd==null) {
			error("Dropped empty messageOrCommand.");
			return(AddResult.DROPPED);
		}
		if (filter(cmd)) {
			return(AddResult.FILTERED);
		}
		if (queue.put(cmd)) {
			if (isDeepDebug()) {
				String ret = BridgeUtils.toString(this,StringUtils.toString(cmd));
				debug("addMessageOrCommand("+ret+") ENQUED.");
			}
			return(AddResult.ADDED);
		} else {
			String ret = BridgeUtils.toString(this,StringUtils.toString(cmd));
			error("addMessageOrCommand("+ret+") FAILED!");
			return(AddResult.DISCARDED);			
		}
	}

	public int size()
	{
		return(queue.size());
	}

	public void initSynchronizer()
	{
	}
	public void synchronize()
	{
	// Takes only one entry per call; the rest wait for later calls, and isSynchronizationNeeded
	// stays true while any remain.
	Object mc = queue.get();
		if (mc!=null) {
			if (mc instanceof ReplyCommand) {
				processReplyCommand((ReplyCommand)mc);
			} else {
				if (mc instanceof RunnableCommand) {
					processRunnableCommand((RunnableCommand)mc);
				} else {
					// The send result is ignored here, so a plain message that fails to send is
					// not requeued.
					x1.sendMessageOrCommand(mc);
				}
			}
		}
	}
	private void processReplyCommand(ReplyCommand rc)
	{
		if (x1.sendMessageOrCommand(rc.getCommandMessage())) {
			rc.onSuccess();
		} else {
			rc.onFailure();
		}
	}
	private void processRunnableCommand(RunnableCommand rc)
	{
		BridgeUtils.processRunnableCommand(this,rc);
	}

	public void resetSynchronizer()
	{
		if (size()>0) {
			String msg = (x1).getTag()+" DROPPED COMMANDS: "+MapUtils.toString(queue);
			// The print.trace.on.command.reset setting, true by default, passes the message
			// through Logger.trace before logging it.
			if (x1.props().get("print.trace.on.command.reset",true)) {
				error(Logger.trace(msg));
			} else {
				error(msg);
			}
		}
		queue.clear();
	}
	public boolean isSynchronizationNeeded()
	{
		if (size()>0) {
			debug("QUEUED COMMANDS: "+MapUtils.toString(queue));
			return(true);
		} else {
			return(false);
		}
	}
	
	public void shutdownSynchronizer()
	{
	}
	private static class Queue extends LinkedList<Object>
	{
		private static final long serialVersionUID = -4557531404286948317L;
		private final int max;
		Queue(int max)
		{
			super();
			this.max=max;
		}
		Object get()
		{
			return(isEmpty() ? null : removeFirst());
		}
		boolean put(Object mc)
		{
			// Rejects when full; otherwise it adds through LinkedList.add, which returns true.
			return( (size() >= max) ? false : add(mc));
		}
	}
}
