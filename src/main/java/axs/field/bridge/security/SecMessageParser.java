package axs.field.bridge.security;

import axs.db.types.AlarmUtils;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.object.status.StatusValue;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

import java.rmi.Remote;

/**
 * Applies the events of a panel to the objects of its SEC (the panel itself, its inputs,
 * outputs and zones): the event's alarm gives the status bit of the object; the SEC's status
 * change trapper may take the change over, otherwise the bit is set or cleared. An alarm with no
 * status bit is saved as a pulse. A pulse-like alarm raised is returned at once unless the panel
 * reports returns itself (isAutomaticReturn). Other messages are only traced.
 */
public class SecMessageParser extends ProxyDebugger implements MessageParser {

	/**
	 * The device alarms a panel reports about itself: tamper, box tamper, battery failure and
	 * disconnection, power, unknown power, line failure, communication failure.
	 */
	public static final short[] ALARMS = { 41, 107, 5, 6, 32, 70, 235, 13 };

	private final SEC device;

	public SecMessageParser(SEC device) {
		super(device);
		this.device = device;
	}

	/**
	 * @return true when the parser returns at once the pulse-like alarms raised
	 */
	protected boolean isAutomaticReturn() {
		// Subclasses return false for panels that report the return of pulse-like alarms
		// themselves.
		return true;
	}

	@Override
	public void enque(Message message) {
		// A null message is dropped without a trace.
		if (message instanceof EventMessage) {
			process((EventMessage) message);
		} else if (message != null && isDebug()) {
			debug("NOT AN EVENT, DROPPED: " + message);
		}
	}

	private void process(EventMessage event) {
		try {
			// An event whose id has no object, or whose object is not a BaseRemote, is logged and
			// dropped.
			Remote remote = device.getRemote(event.id);
			if (!(remote instanceof BaseRemote)) {
				error("NO OBJECT FOR EVENT: " + event);
				return;
			}
			BaseRemote base = (BaseRemote) remote;
			// The bit is found before the trapper runs, so trappers see -1 for an alarm the object
			// has no bit for.
			byte bit = statusBit(base, event.alarmCode);
			StatusChangeTrapper trapper = device.getStatusChangeTrapper();
			if (trapper != null && trapper.trapStatusChange(bit, event, base)) {
				return;
			}
			// Only local emitters are changed here; the trapper has already had its chance on any
			// BaseRemote.
			if (!(base instanceof GenericAlarmEmitter)) {
				error("REMOTE OBJECT, EVENT NOT APPLIED: " + event);
				return;
			}
			GenericAlarmEmitter emitter = (GenericAlarmEmitter) base;
			if (bit < 0) {
				// No status bit: the event is saved, and the object's status is untouched.
				emitter.saveEvent(null, -1, event.alarmCode, event.value, event.detail, event.time);
			} else {
				emitter.setStatusBit(bit, event.value, event.alarmCode);
				// A raised pulse alarm is cleared at once, so one event makes the bit rise and
				// fall.
				if (event.value && isAutomaticReturn() && AlarmUtils.isPulse(event.alarmCode)) {
					emitter.setStatusBit(bit, false, event.alarmCode);
				}
			}
			if (isDeepDebug()) {
				debug("APPLIED: " + event + " bit=" + bit);
			}
		} catch (Throwable t) {
			error("UNABLE TO APPLY " + event + ": " + t);
		}
	}

	/**
	 * @return the status bit of the object that the alarm sets, -1 when none
	 */
	private static byte statusBit(BaseRemote base, short alarm) throws java.rmi.RemoteException {
		// The lowest matching bit wins. Bits are searched up to StatusValue.SIZE.
		for (int b = 0; b < StatusValue.SIZE; b++) {
			if (base.getAlarmCodeFromStatusBit((byte) b) == alarm) {
				return (byte) b;
			}
		}
		return -1;
	}
}
