package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.MessageActivity;
import axs.util.ProxyDebugger;

import java.util.LinkedList;

/**
 * The activities of a Trax terminal, run one after the other, a message per call.
 */
class ProtocolActivity extends ProxyDebugger {

	/** Most activities waiting. */
	private static final int MAX_ACTIVITIES = 1000;

	private final LinkedList<MessageActivity> activities = new LinkedList<>();

	ProtocolActivity(Trax trax) {
		super(trax);
	}

	synchronized boolean addActivity(MessageActivity activity) {
		// Null activities are refused. So are new ones once 1000 are waiting.
		if (activity == null || activities.size() >= MAX_ACTIVITIES) {
			error("ACTIVITY REFUSED: " + activity + " (" + activities.size() + " WAITING)");
			return false;
		}
		// The activity is reset so that it starts from its first message.
		activity.resetConfiguration();
		activities.add(activity);
		debug("ACTIVITY ADDED: " + activity);
		return true;
	}

	synchronized boolean isActivityComplete() {
		return activities.isEmpty();
	}

	/**
	 * Runs a step of the first activity; a complete one leaves the queue.
	 */
	void performActivity() {
		MessageActivity current;
		// The lock is held only to read and remove. The send runs unlocked, so adding or
		// terminating is not blocked by a slow terminal.
		synchronized (this) {
			current = activities.peek();
		}
		if (current == null) {
			return;
		}
		boolean done;
		try {
			done = current.sendNextConfigurationMessage();
		} catch (Throwable t) {
			error(t);
			// An activity that throws counts as complete, so it cannot hold the queue.
			done = true;
		}
		if (done) {
			synchronized (this) {
				// If terminateActivity cleared the queue during the send, this removes nothing.
				activities.remove(current);
			}
			debug("ACTIVITY COMPLETE: " + current);
		}
	}

	synchronized void terminateActivity() {
		if (!activities.isEmpty()) {
			debug("ACTIVITIES TERMINATED: " + activities.size());
		}
		activities.clear();
	}

	/**
	 * @return the activity at the index (0 the one running), or a line saying there is none
	 */
	synchronized String dumpActivities(int index) {
		return index >= 0 && index < activities.size() ? index + ": " + activities.get(index) : "NO ACTIVITY AT " + index + " OF " + activities.size();
	}
}
