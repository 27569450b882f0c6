package axs.field.bridge.security.cei;

import axs.interfaces.Debugger;
import axs.util.message.Message;

import java.util.LinkedList;

/**
 * Messages that could not be sent, kept in order for another try. The queue keeps at most
 * retries messages: when full, the oldest one is dropped (and traced) to take a new one; with
 * retries 0 nothing is kept.
 */
public class RetryMessageQueue {

    private final Debugger debugger;
    private final int retries;
    private final LinkedList<Message> queue = new LinkedList<Message>();

    public RetryMessageQueue(Debugger debugger, int retries) {
        this.debugger = debugger;
        // Negative retries count as 0, so the queue then keeps nothing.
        this.retries = Math.max(0, retries);
    }

    public synchronized void put(Message message) {
        if (retries == 0) {
            debugger.error("NO RETRY, DROPPED: " + message);
            return;
        }
        // A loop, not a single drop, so the size never passes retries; every dropped message is
        // traced as an error.
        while (queue.size() >= retries) {
            debugger.error("RETRY QUEUE FULL, DROPPED: " + queue.removeFirst());
        }
        queue.addLast(message);
    }

    /** The oldest message; null when there is none. */
    public synchronized Message getFirst() {
        return queue.isEmpty() ? null : queue.getFirst();
    }

    /**
     * Removes the message getFirst returned, once handled; does nothing on an empty queue.
     */
    public synchronized void dropFirst() {
        if (!queue.isEmpty()) {
            queue.removeFirst();
        }
    }

    public synchronized void clear() {
        if (!queue.isEmpty()) {
            debugger.debug("RETRY QUEUE CLEARED: " + queue.size());
        }
        queue.clear();
    }
}
