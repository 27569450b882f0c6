/*
 * Status notifier for an alarm emitter that lets the emitter veto status changes and forwards the
 * alarm-filter calls to the first AlarmFilter registered as an observer. Event notifications,
 * event saving and ping go straight to the emitter. The filter is looked up again on each call, so
 * a filter added later takes effect at once; without one, the calls answer null, zero, false or a
 * new empty array.
 */
package axs.object;

import axs.db.types.AlarmCode;
import axs.field.objects.fieldDevice.BaseAlarmEmitter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.beans.BaseBean;
import axs.object.status.AlarmFilter;
import axs.object.status.StatusObserver;
import axs.util.ExtDbType;

/**
 * Status notifier of an alarm emitter: the emitter may discard status changes, and the alarm
 * filter among the observers answers for acknowledgement and the alarm codes.
 */
public class FiltrableAlarmEmitterNotifier extends StatusNotifier implements AlarmEmitter {

	/**
	 * The same object as the publisher given to the superclass, kept here with its concrete type.
	 */
	private final BaseAlarmEmitter emitter;

	public FiltrableAlarmEmitterNotifier(BaseAlarmEmitter emitter) {
		super(emitter);
		this.emitter = emitter;
	}

	@Override
	protected boolean mustDiscard(BaseBean bean, int index, boolean value) {
		// The base index check runs first, so the emitter is never asked about an index that is
		// not a valid status index.
		return super.mustDiscard(bean, index, value) || emitter.mustDiscardThisStatusChange(bean, index, value);
	}

	/** @return the first alarm filter among the observers, null when there is none */
	private AlarmFilter getFilter() {
		// Observers are scanned in registration order, so when several filters are registered the
		// earliest one answers.
		for (StatusObserver observer : getObservers()) {
			if (observer instanceof AlarmFilter) {
				return (AlarmFilter) observer;
			}
		}
		return null;
	}

	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		AlarmFilter filter = getFilter();
		return filter == null ? null : filter.setAcknowledgeNotifier(notifier);
	}

	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		AlarmFilter filter = getFilter();
		return filter == null ? null : filter.unsetAcknowledgeNotifier(notifier);
	}

	public int acknowledge() {
		AlarmFilter filter = getFilter();
		return filter == null ? 0 : filter.acknowledge();
	}

	public int acknowledge(short code) {
		AlarmFilter filter = getFilter();
		return filter == null ? 0 : filter.acknowledge(code);
	}

	public boolean isFilterEnabled() {
		AlarmFilter filter = getFilter();
		return filter != null && filter.isFilterEnabled();
	}

	public void notifyStatusChange(byte statusBit, boolean active, short code) {
		emitter.notifyStatusChange(statusBit, active, code);
	}

	public void notifyStatusChange(byte statusBit, boolean active, short code, Object data) {
		emitter.notifyStatusChange(statusBit, active, code, data);
	}

	public void saveEvent(BaseBean bean, int offset, short code, boolean active, Object data, long time, ExtDbType[] payload) {
		emitter.saveEvent(bean, offset, code, active, data, time, payload);
	}

	public void ping() {
		emitter.ping();
	}

	public AlarmCode[] getAlarmCodes() {
		AlarmFilter filter = getFilter();
		return filter == null ? new AlarmCode[0] : filter.getAlarmCodes();
	}
}
