package axs.field.bridge.security;

import axs.db.rmi.RemoteLibs;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.object.status.StatusValue;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;

/**
 * Carries the intrusion alarm of an input to the zone it belongs to: the input takes the event,
 * then the zone is in alarm while any of its inputs is. A disarmed zone takes no intrusion alarm.
 */
public class ZoneInputLogic extends ProxyDebugger implements StatusChangeTrapper {

	/** Intrusion alarm. */
	static final short ALARM = 66;

	/** Zone partially disabled (disarmed). */
	static final short DISARMED = 201;

	private final SEC device;
	private final short[] alarms;
	private final boolean armedOnly;
	private final boolean all;

	public ZoneInputLogic(SEC device) {
		// The default handles the intrusion alarm only. It is blocked on disarmed zones, and the
		// zone is in alarm while any input is.
		this(device, new short[] { ALARM }, true, false);
	}

	/**
	 * @param alarms the input alarms handed on to the zone
	 * @param armedOnly true when a disarmed zone takes none of them
	 * @param all true when the zone takes the state only while all its inputs have it, false
	 *            while any has it
	 */
	protected ZoneInputLogic(SEC device, short[] alarms, boolean armedOnly, boolean all) {
		super(device);
		this.device = device;
		// Must not be null: isHandled iterates it.
		this.alarms = alarms;
		this.armedOnly = armedOnly;
		this.all = all;
	}

	private boolean isHandled(short alarm) {
		for (short a : alarms)
			if (a == alarm)
				return true;
		return false;
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
		// The match is on the alarm, not the bit, so a negative bit for a handled alarm is left to
		// others.
		if (!isHandled(message.alarmCode) || status < 0 || !device.isInput(Integer.valueOf(message.id))
				|| !(base instanceof GenericAlarmEmitter))
			return false;
		((GenericAlarmEmitter) base).setStatusBit(status, message.value, message.alarmCode);
		// The input has already taken the change. What follows only updates the zone, and its
		// failures still count as taken.
		try {
			final int zoneId = device.getZoneIdFromIO(message.id);
			final BaseRemote zone = zoneId == 0 ? null : RemoteLibs.getBaseRemote(zoneId);
			// Zone id 0 means the input has no zone.
			if (zone == null) {
				if (isDeepDebug())
					debug("INPUT#" + message.id + " HAS NO ZONE: " + message);
				return true;
			}
			// Only a raised alarm is blocked; a return still reaches a disarmed zone so it can
			// clear.
			if (armedOnly && message.value && isSet(zone, DISARMED)) {
				debug("ZONE#" + zoneId + " IS DISARMED, " + message + " NOT HANDED ON");
				return true;
			}
			// With any: a return clears the zone only when no other input of the zone still has
			// the bit. With all: an emission sets the zone only when every input has it.
			final InputStatus summary = device.getSummarizingStatus(zoneId, false, all);
			final boolean inputs = summary != null && summary.getBit(status);
			// E.g. with any, a return (false) with the summary bit still on gives true. With all,
			// an emission (true) with the summary bit off gives false.
			final boolean value = all ? message.value && inputs : message.value || inputs;
			// The zone bit is looked up by alarm, so it need not have the input's bit number.
			setZone(zone, message.alarmCode, value);
		} catch (Throwable t) {
			error(t);
		}
		return true;
	}

	/**
	 * Sets the bit of the zone for the alarm, when the zone has one and it changes.
	 */
	static boolean setZone(BaseRemote zone, short alarm, boolean value) throws RemoteException {
		// -1 means the zone has no bit for this alarm, and nothing is sent.
		final byte bit = statusBit(zone, alarm);
		if (bit < 0)
			return false;
		final Status st = zone.getStatus();
		// A null status always notifies.
		if (st != null && st.getBit(bit) == value)
			return false;
		zone.notifyStatusChange(bit, value, alarm);
		return true;
	}

	/**
	 * @return true when the bit of the alarm is set on the object
	 */
	static boolean isSet(BaseRemote object, short alarm) throws RemoteException {
		final byte bit = statusBit(object, alarm);
		// No bit, or no status, reads as not set.
		final Status st = bit < 0 ? null : object.getStatus();
		return st != null && st.getBit(bit);
	}

	/**
	 * @return the status bit of the object that the alarm sets, -1 when none
	 */
	static byte statusBit(BaseRemote object, short alarm) throws RemoteException {
		// The lowest matching bit wins, searching up to StatusValue.SIZE.
		for (int b = 0; b < StatusValue.SIZE; b++)
			if (object.getAlarmCodeFromStatusBit((byte) b) == alarm)
				return (byte) b;
		return -1;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + device + "]";
	}
}
