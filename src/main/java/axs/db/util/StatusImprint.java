package axs.db.util;

import axs.object.StatusNotifier;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.object.status.StatusObserver;

/**
 * A copy of the status of an object, kept up to date by following its status changes (it is
 * registered as an observer of the notifier); it starts from the status the notifier has when the
 * imprint is built.
 */
public class StatusImprint implements StatusObserver {

	private final Status imprint;

	public StatusImprint(StatusNotifier notifier) {
		Status s = notifier == null ? null : notifier.getStatus();
		// The status is cloned so later changes to the notifier's status reach the imprint only
		// through notifyChange.
		this.imprint = s == null ? new Status() : (Status) s.clone();
	}

	/**
	 * Pulse alarms (offset -1) leave no trace in the imprint.
	 */
	public synchronized void notifyChange(BaseBean bean, int offset, short alarm, boolean status,
			Object parameter) {
		// Invalid offsets, such as pulse alarms at -1, are ignored rather than thrown.
		if (Status.isValidIndex(offset))
			imprint.setBit(offset, status);
	}

	public synchronized String toString() {
		return "StatusImprint[" + imprint + "]";
	}
}
