/*
 * Bounded message queue that logs each accepted or rejected message and wakes a consumer when a
 * message is accepted. Producers call enque; consumers poll with hasMessages or isEmpty and take
 * with get. Both contains methods scan a toArray snapshot of the current elements.
 */
package axs.field.bridge;

import axs.field.bridge.zkteco.messages.Command;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;
import axs.util.thread.Wakeable;

public class MessageQueue extends ProxyDebugger {

	private final IQueue queue;
	private final Wakeable wakeable;

	public MessageQueue(Debugger debugger, Wakeable wakeable, int size) {
		super(debugger);
		this.queue = QueueFactory.getQueue(size);
		this.wakeable = wakeable;
	}

	/**
	 * A null message, or a put the queue refuses, counts as dropped: it is logged as an error, no
	 * wake-up happens and false is returned.
	 */
	public final boolean enque(Message message) {
		boolean enqued = message == null ? false : queue.put(message);
		if (enqued) {
			debug("ENQUED: " + message);
			if (wakeable != null) {
				wakeable.wakeUp();
			}
		} else {
			error("DROPPED: " + message);
		}
		return enqued;
	}

	public boolean hasMessages() {
		return queue.size() > 0;
	}

	public Message get() {
		return (Message) queue.get();
	}

	@Override
	public String toString() {
		return queue.toString();
	}

	public boolean isEmpty() {
		return queue.isEmpty();
	}

	/**
	 * Compares using message.equals, so a null argument throws NullPointerException.
	 */
	public boolean contains(Message message) {
		boolean res = false;
		Object[] array = queue.toArray();
		for (int i = 0; i < array.length; i++) {
			if (message.equals(array[i])) {
				res = true;
				break;
			}
		}
		return res;
	}

	public boolean contains(Command command, boolean fullParameters) {
		boolean res = false;
		Object[] array = queue.toArray();
		for (int i = 0; i < array.length; i++) {
			if (array[i] instanceof Command && Command.equals((Command) array[i], command, fullParameters)) {
				res = true;
				break;
			}
		}
		return res;
	}

}
