package axs.object.status;

import axs.db.GenericEvent;
import axs.db.types.AlarmCode;
import axs.interfaces.AlarmNotifier;
import axs.interfaces.Debugger;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.util.ExtDbType;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Observer that saves the events of an object, keeping the alarms it has raised until they are
 * acknowledged: a repeated emission of an active alarm, or the return of an alarm that is not
 * active, is dropped.
 */
public abstract class AlarmFilter implements StatusObserver, AlarmEmitter {

	/** Where the events and their failures are logged; named after the class. */
	protected final Debugger logger = Logger.getDebugger(getClass().getSimpleName());

	private final BaseBeanPublisher parent;
	private final AlarmNotifier processor;
	/** Active or unacknowledged alarms by code: [0] 1 while emitted, [1] emissions not acknowledged. */
	private final Map<Short, int[]> counters = new TreeMap<Short, int[]>();
	private AcknowledgeNotifier acknowledgeNotifier;

	protected AlarmFilter(BaseBeanPublisher parent, AlarmNotifier processor) {
		this.parent = parent;
		this.processor = processor;
	}

	/** @return the bean of the object the events are saved for */
	public BaseBean getBaseBean() {
		return parent == null ? null : parent.getBaseBean();
	}

	/** Answers a reachability check: the filter lives in the process of its object. */
	public void ping() {
		// reachable when called
	}

	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) {
		notifyStatusChange(statusBit, active, alarmCode, null);
	}

	/** Sets the status bit of the bean of the object and saves the change as an event. */
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object detail) {
		// The bit is set under the lock of the status, which the bean shares with other readers.
		BaseBean bean = getBaseBean();
		if (bean != null && bean.getStatus() != null && Status.isValidIndex(statusBit)) {
			Status status = bean.getStatus();
			synchronized (status) {
				status.setBit(statusBit, active);
			}
		}
		// The change is notified even when there is no bean or the bit index is invalid.
		notifyChange(bean, statusBit, alarmCode, active, detail);
	}

	/** @return true when repeated alarms are filtered */
	public abstract boolean isFilterEnabled();

	/** @return true when alarms can be acknowledged one code at a time */
	protected abstract boolean isPartialAcknoledgeSupported();

	/** @return true when all the alarms can be acknowledged at once */
	protected abstract boolean isGlobalAcknoledgeSupported();

	public abstract void saveEvent(BaseBean bean, int offset, short alarm, boolean status, Object parameter, long time, ExtDbType[] payload);

	/** Lets the processor handle the event before it is saved. */
	protected boolean handleEvent(int offset, GenericEvent event) {
		// Without a processor every event is handled.
		return processor == null || processor.handleEvent(this, offset, event);
	}

	/** @return true when pulses of the alarm are counted like emissions */
	protected boolean isFilterPulse(short alarmId) {
		synchronized (counters) {
			return counters.containsKey(Short.valueOf(alarmId));
		}
	}

	/**
	 * Records an emission or a return of an alarm.
	 * @return true when the event is to be kept, false when it repeats the state of the alarm
	 */
	protected boolean setCounter(short alarmId, int offset, boolean emission) {
		Short key = Short.valueOf(alarmId);
		synchronized (counters) {
			int[] c = counters.get(key);
			// An emission at an invalid offset is a pulse: it is counted but does not mark the
			// alarm active.
			if (emission) {
				if (c == null) {
					// First emission: active, one emission to acknowledge.
					counters.put(key, new int[] { 1, 1 });
					return true;
				}
				// A second emission of an active alarm is dropped and not counted.
				if (c[0] == 1 && Status.isValidIndex(offset)) {
					return false;
				}
				c[0] = Status.isValidIndex(offset) ? 1 : c[0];
				c[1]++;
				return true;
			}
			// A return of an alarm not known or not active is dropped.
			if (c == null || c[0] == 0) {
				return false;
			}
			c[0] = 0;
			// The alarm stays listed until its emissions are acknowledged; example: emit,
			// acknowledge (1), return removes it.
			if (c[1] == 0) {
				counters.remove(key);
			}
			return true;
		}
	}

	/** @return the notifier now in force: the one given */
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		acknowledgeNotifier = notifier;
		return acknowledgeNotifier;
	}

	/** @return the notifier still in force: null once the given one is removed */
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) {
		// Only the notifier in force is removed; another one leaves it unchanged.
		if (acknowledgeNotifier != null && acknowledgeNotifier.equals(notifier)) {
			acknowledgeNotifier = null;
		}
		return acknowledgeNotifier;
	}

	/**
	 * Acknowledges the alarm: its emissions are cleared, and it is forgotten once returned.
	 * @return the emissions acknowledged, -1 when partial acknowledge is not supported
	 */
	public int acknowledge(short code) {
		if (!isPartialAcknoledgeSupported()) {
			return -1;
		}
		synchronized (counters) {
			return acknowledge(Short.valueOf(code));
		}
	}

	/**
	 * Acknowledges every alarm.
	 * @return the emissions acknowledged, -1 when global acknowledge is not supported
	 */
	public int acknowledge() {
		if (!isGlobalAcknoledgeSupported()) {
			return -1;
		}
		int n = 0;
		synchronized (counters) {
			// A copy of the keys, since acknowledging a returned alarm removes it from the map.
			for (Short key : new ArrayList<Short>(counters.keySet())) {
				n += acknowledge(key);
			}
		}
		return n;
	}

	/**
	 * Callers hold the lock on counters.
	 */
	private int acknowledge(Short key) {
		int[] c = counters.get(key);
		if (c == null) {
			return 0;
		}
		int n = c[1];
		c[1] = 0;
		// An active alarm stays, with 0 emissions, until its return.
		if (c[0] == 0) {
			counters.remove(key);
		}
		return n;
	}

	/** @return the alarms active or not yet acknowledged, with their unacknowledged emissions */
	public AlarmCode[] getAlarmCodes() {
		List<AlarmCode> codes = new ArrayList<AlarmCode>();
		synchronized (counters) {
			for (Map.Entry<Short, int[]> e : counters.entrySet()) {
				codes.add(new AlarmCode(e.getKey().shortValue(), e.getValue()[1]));
			}
		}
		return codes.toArray(new AlarmCode[codes.size()]);
	}
}
