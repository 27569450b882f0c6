package axs.object;

import axs.interfaces.AlarmNotifier;
import axs.interfaces.db.IGenericEvent;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.Status;
import axs.object.status.StatusObserver;
import axs.util.logger.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Changes the status bits of the bean of a publisher and tells every registered observer about
 * each change and each pulse alarm.
 */
public class StatusNotifier implements AlarmNotifier {

	/** Offset passed to observers for a pulse alarm or a status refresh. */
	public static final int NO_OFFSET = -1;

	private final BaseBeanPublisher publisher;
	/**
	 * fire walks a snapshot of this list, so observers added during a notification don't disturb
	 * it.
	 */
	private final List<StatusObserver> observers = new CopyOnWriteArrayList<StatusObserver>();

	public StatusNotifier(BaseBeanPublisher publisher) {
		this.publisher = publisher;
	}

	/** @return the bean of the publisher, null without one */
	public BaseBean getBaseBean() {
		return publisher == null ? null : publisher.getBaseBean();
	}

	/** @return the status of the bean, null without a bean */
	public Status getStatus() {
		BaseBean bean = getBaseBean();
		return bean == null ? null : bean.getStatus();
	}

	public void addStatusObserver(StatusObserver observer) {
		// Null and an already registered observer are ignored, so each observer hears a change
		// once.
		if (observer != null && !observers.contains(observer)) {
			observers.add(observer);
		}
	}

	protected List<StatusObserver> getObservers() {
		return observers;
	}

	/** @return the value of the status bit at index; false without a bean */
	public boolean getStatusValue(byte index) {
		Status status = getStatus();
		return status != null && status.getBit(index);
	}

	/**
	 * Sets a status bit of the bean without notifying the observers.
	 * @return the status of the bean, null without a bean
	 */
	public Status genericSetter(byte index, boolean value) {
		BaseBean bean = getBaseBean();
		if (bean == null) {
			return null;
		}
		Status status = bean.getStatus();
		// Unlike the notifying setter, this writes even when the bit already has the value, and no
		// observer hears of it.
		if (!mustDiscard(bean, index, value)) {
			// This is the same lock the notifying setter holds while it checks and sets a bit.
			synchronized (status) {
				status.setBit(index, value);
			}
		}
		return status;
	}

	public Status genericSetter(byte index, boolean value, short alarm) {
		return genericSetter(index, value, alarm, null);
	}

	/**
	 * Sets a status bit of the bean and notifies the observers, unless the bit already has that
	 * value or the change is to be discarded.
	 * @return the status of the bean, null without a bean
	 */
	public Status genericSetter(byte index, boolean value, short alarm, Object parameter) {
		BaseBean bean = getBaseBean();
		if (bean == null) {
			return null;
		}
		Status status = bean.getStatus();
		if (mustDiscard(bean, index, value)) {
			return status;
		}
		// The check and the set happen under the status lock, so two callers setting the same
		// value produce one notification.
		synchronized (status) {
			if (status.getBit(index) == value) {
				return status;
			}
			status.setBit(index, value);
		}
		// Observers are called after the lock is released.
		fire(bean, index, alarm, value, parameter);
		return status;
	}

	/**
	 * @return true when a change of the bit at index to value must be neither applied nor notified
	 */
	protected boolean mustDiscard(BaseBean bean, int index, boolean value) {
		// By default only an invalid index is rejected. Subclasses may add conditions.
		return !Status.isValidIndex(index);
	}

	public boolean notifyPulseAlarm(short code) {
		return notifyPulseAlarm(code, null);
	}

	/**
	 * Notifies a pulse alarm, which changes no status bit.
	 * @return false without a bean
	 */
	public boolean notifyPulseAlarm(short code, Object parameter) {
		BaseBean bean = getBaseBean();
		if (bean == null) {
			return false;
		}
		// NO_OFFSET tells observers that no status bit changed.
		fire(bean, NO_OFFSET, code, true, parameter);
		return true;
	}

	/** Publishes the current status to the observers, with no event. */
	public void notifyStatus() {
		BaseBean bean = getBaseBean();
		if (bean != null) {
			// Alarm code 0 at NO_OFFSET marks a plain refresh rather than an event.
			fire(bean, NO_OFFSET, (short) 0, true, null);
		}
	}

	/** Notifies the observers of a change of the bit at offset, already applied to the status. */
	public void notifyStatus(int offset, short alarm, boolean value) {
		BaseBean bean = getBaseBean();
		if (bean != null) {
			fire(bean, offset, alarm, value, null);
		}
	}

	/**
	 * An event is handled by the publisher when it is itself an AlarmNotifier, else accepted.
	 */
	public boolean handleEvent(StatusObserver source, int msgId, IGenericEvent event) {
		// The check against this keeps a notifier that is its own publisher from calling itself
		// without end.
		if (publisher instanceof AlarmNotifier && publisher != this) {
			return ((AlarmNotifier) publisher).handleEvent(source, msgId, event);
		}
		return true;
	}

	private void fire(BaseBean bean, int offset, short alarm, boolean value, Object parameter) {
		for (StatusObserver observer : observers) {
			try {
				observer.notifyChange(bean, offset, alarm, value, parameter);
			}
			catch (Throwable t) {
				Logger.error("Status observer " + observer + " failed: " + t);
			}
		}
	}
}
