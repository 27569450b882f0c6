package axs.util.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of receivers and hands each of them the messages to notify.
 */
public class Notifier {

	private final List<MessageReceiver> listeners = new ArrayList<MessageReceiver>();

	/**
	 * Adds the receiver; false when it was already there.
	 */
	public boolean addListener(MessageReceiver receiver) {
		if (receiver == null)
			return false;
		synchronized (listeners) {
			// Duplicates are found by equals, so each receiver is kept once.
			if (listeners.contains(receiver))
				return false;
			return listeners.add(receiver);
		}
	}

	public boolean removeListener(MessageReceiver receiver) {
		synchronized (listeners) {
			return listeners.remove(receiver);
		}
	}

	/**
	 * Enqueues the message to every receiver; one that fails does not stop the others.
	 */
	public void notifyListeners(Message message) {
		MessageReceiver[] all;
		synchronized (listeners) {
			// Works on a copy so enque runs outside the lock, and a receiver may add or remove
			// listeners while being notified.
			all = listeners.toArray(new MessageReceiver[listeners.size()]);
		}
		for (MessageReceiver r : all) {
			try {
				r.enque(message);
			} catch (RuntimeException e) {
				axs.util.logger.Logger.printTrace(e);
			}
		}
	}

	/**
	 * Wakes every receiver, so that those waiting for new data look again.
	 */
	public void wakeUpAll() {
		MessageReceiver[] all;
		synchronized (listeners) {
			// Same copy as in notifyListeners, so wakeUp runs outside the lock.
			all = listeners.toArray(new MessageReceiver[listeners.size()]);
		}
		for (MessageReceiver r : all) {
			try {
				r.wakeUp();
			} catch (RuntimeException e) {
				axs.util.logger.Logger.printTrace(e);
			}
		}
	}

	public int getListenersNumber() {
		synchronized (listeners) {
			return listeners.size();
		}
	}

	public String getListenersList() {
		synchronized (listeners) {
			return listeners.toString();
		}
	}
}
