package axs.util.message;

import axs.util.logger.Logger;

/**
 * Sending messages to receivers, with or without waiting for the reply, and the kinds of the
 * counting events that sensors push.
 */
public final class MessageUtils {

	private MessageUtils() {
	}

	/**
	 * Enqueues the message to the receiver; false when there is no receiver to take it.
	 */
	public static boolean enque(Message message, Object receiver) {
		// A null message fails silently; only a missing receiver is logged.
		if (message == null || !(receiver instanceof MessageReceiver)) {
			if (Logger.isEnabled() && message != null)
				Logger.genericError("NO RECEIVER (" + receiver + ") FOR " + message);
			return false;
		}
		((MessageReceiver) receiver).enque(message);
		return true;
	}

	/**
	 * Enqueues the message and waits up to the timeout (ms) for its reply; null when there is no
	 * receiver or no reply came in time.
	 */
	public static Object send(Object receiver, Message message, long timeout) {
		if (!enque(message, receiver))
			return null;
		try {
			// Without a setReply from the receiver, this waits the full timeout.
			return message.waitReply(timeout);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the caller's thread still sees it.
			Thread.currentThread().interrupt();
			return null;
		}
	}
}
