/*
 * Runs queued commands one at a time on its own thread, kept apart from the message queue it
 * inherits. enqueCommand passes each message through an optional filter, queues it and wakes the
 * thread. runLoop waits, for an unbounded time when there is nothing runnable and for a short time
 * otherwise, then dispatches at most one command (only while isIdle is true) before calling
 * messageHandler. When the loop ends, both queues are cleared and terminate is called.
 */
package axs.fieldcontroller;

import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.thread.IMessageFilter;
import axs.util.thread.MessageReceiverThread;
import axs.util.thread.ThreadUtils;
import axs.utilities.CommandReceiver;
import axs.utilities.Terminable;
import axs.utilities.basic.IdShop;
import axs.utilities.run.MessageHandler;

public abstract class MessageControlledObject extends MessageReceiverThread implements CommandReceiver, Terminable,
		MessageHandler, MessageControlledVisibleCommand {

	/**
	 * Passed to wakeUp after each accepted command.
	 */
	private final static boolean SHOULD_YIELD = false;

	/**
	 * Wait bound used when canSleep is true, so the thread stays until a wake-up arrives.
	 */
	private final static long SLEEP_TIME = Long.MAX_VALUE;

	/**
	 * Wait bound used when commands are queued and the object is idle, so the next command is
	 * picked up soon.
	 */
	private final static long SHORT_SLEEP_TIME = 50;

	private final IQueue commandQueue = QueueFactory.getQueue();

	/**
	 * Latch that logs "Empty queue." once per empty stretch; it is reset as soon as a non-empty
	 * queue is seen.
	 */
	private boolean showEmpty = true;

	/**
	 * Builds a name such as "Foo#7<3>"; if getIdKey throws, nothing of the "#id" part is appended
	 * and only the IdShop counter follows the class name.
	 */
	protected void assignName() {
		axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(this.getClass().getName());
		try {
			int id = getIdKey();
			sb.append("#");
			sb.append(id);
		} catch (Throwable ignored) {
		}
		sb.append("<" + IdShop.sellIntValue() + ">");
		this.setName(sb.toString());
	}

	protected abstract int getIdKey() throws Exception;

	private IQueue getCommandQueue() {
		return commandQueue;
	}

	public void enqueCommand(Message message) {
		if (Logger.isEnabled())
			Logger.xpointMenuReport("Receiver: " + this + " -> enqueCommand(" + message + ")");
		if (Logger.isEnabled())
			Logger.statemachineReport("Enque and wake up.");
		// Rejected messages are dropped without a log entry.
		if (acceptCommand(message)) {
			getCommandQueue().put(message);
			wakeUp(SHOULD_YIELD);
		}
	}

	private boolean acceptCommand(Message message) {
		final IMessageFilter filter = getCommandMessageFilter();
		// A filter that is this object itself is not consulted.
		if (filter == null || filter == this)
			return true;
		return filter.accept(message);
	}

	protected IMessageFilter getCommandMessageFilter() {
		return null;
	}

	private Message dequeCommand() {
		final Message next = (Message) getCommandQueue().get();
		if (Logger.isEnabled())
			Logger.statemachineReport("Deque: " + next);
		return next;

	}

	private boolean emptyQueue() {
		return getCommandQueue().isEmpty();
	}

	/**
	 * Dispatches at most one command per call and only while idle. A ClassCastException from
	 * messageSwitcher drops that command; other exceptions reach runLoop.
	 */
	public void executeNextCommand() {
		if (!isIdle()) {
			if (Logger.isEnabled())
				Logger.statemachineReport("Not in idle.");
			return;
		}
		if (emptyQueue()) {
			if (showEmpty && Logger.isEnabled()) {
				showEmpty = false;
				Logger.statemachineReport("Empty queue.");
			}
			return;
		} else
			showEmpty = true;
		if (Logger.isEnabled())
			Logger.statemachineReport("Command queue is:\n" + getCommandQueue());
		final Message next = dequeCommand();
		if (next == null)
			return;
		try {
			messageSwitcher(next);
		} catch (ClassCastException e) {
			if (Logger.isEnabled())
				Logger.statemachineReport("ClassCastException while processing " + next);
		}
	}

	public boolean canSleep() {
		// False only when commands are waiting and the object is idle, which selects the short
		// wait.
		return emptyQueue() || !isIdle();
	}

	public abstract boolean isIdle();

	protected abstract void messageSwitcher(Message next);

	protected void runLoop() {
		if (Logger.isEnabled())
			Logger.initReport(getName() + ", " + this.getClass().getName() + ": " + "running / started");
		starting();
		while (!isFinished()) {
			try {
				if (canSleep())
					waitMessage(SLEEP_TIME);
				else
					waitMessage(SHORT_SLEEP_TIME);
				// Checked again after the wait so a finish signalled during the wait does not run
				// another command.
				if (!isFinished()) {
					executeNextCommand();
					messageHandler();
				} else
					break;
			} catch (Throwable e) {
				// Any failure is logged, and the thread pauses before looping so a repeating error
				// does not spin.
				Logger.printTrace(e);
				ThreadUtils.suspend(1000);
			}
		}
		// Commands still queued at shutdown are discarded, not executed.
		getMessageQueue().clear();
		getCommandQueue().clear();
		terminate();
	}

	protected void starting() {
	}

	public int getCommandQueueLen() {
		return getCommandQueue().size();
	}

	public int getMessageQueueLen() {
		return getMessageQueue().size();
	}

}
