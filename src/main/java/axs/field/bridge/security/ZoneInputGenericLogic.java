package axs.field.bridge.security;

import axs.db.rmi.RemoteLibs;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.object.status.InputStatus;
import axs.object.status.Status;
import axs.util.ProxyDebugger;

/**
 * Carries status bits of the inputs to their zone by a table: an input bit sets a zone bit with
 * its alarm while any input of the zone has one of the input bits that lead to it. A disarmed
 * zone takes no intrusion alarm.
 */
public class ZoneInputGenericLogic extends ProxyDebugger implements StatusChangeTrapper {

	/**
	 * An input status bit, the zone status bit it leads to and the alarm of the zone bit.
	 */
	public static class Props {
		public final byte inputBit;
		public final byte zoneBit;
		public final short alarm;

		public Props(byte inputBit, byte zoneBit, short alarm) {
			this.inputBit = inputBit;
			this.zoneBit = zoneBit;
			this.alarm = alarm;
		}

		@Override
		public String toString() {
			return "Props[" + inputBit + "->" + zoneBit + "," + alarm + "]";
		}
	}

	private final SEC device;
	private final Props[] props;

	public ZoneInputGenericLogic(SEC device, Props[] props) {
		super(device);
		this.device = device;
		// A null table acts as empty, so no change is taken.
		this.props = props == null ? new Props[0] : props;
	}

	private Props fromInputBit(byte bit) {
		// The first entry with the bit wins; later entries with the same input bit are never used.
		for (Props p : props)
			if (p.inputBit == bit)
				return p;
		return null;
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
		final Props p = fromInputBit(status);
		// Matched on the status bit, not the alarm. The input bit is set with the event's own
		// alarm.
		if (p == null || !device.isInput(Integer.valueOf(message.id)) || !(base instanceof GenericAlarmEmitter))
			return false;
		((GenericAlarmEmitter) base).setStatusBit(status, message.value, message.alarmCode);
		try {
			final int zoneId = device.getZoneIdFromIO(message.id);
			final BaseRemote zone = zoneId == 0 ? null : RemoteLibs.getBaseRemote(zoneId);
			if (zone == null)
				return true;
			// The disarm check applies only when the zone bit carries the intrusion alarm.
			if (message.value && p.alarm == ZoneInputLogic.ALARM && ZoneInputLogic.isSet(zone, ZoneInputLogic.DISARMED)) {
				debug("ZONE#" + zoneId + " IS DISARMED, " + message + " NOT HANDED ON");
				return true;
			}
			// An emission sets the zone bit at once. A return keeps it set while any input has any
			// input bit mapped to the same zone bit. E.g. bits 3 and 4 both map to zone bit 7:
			// input A returns 3, input B still has 4, so bit 7 stays set.
			boolean value = message.value;
			if (!value) {
				final InputStatus summary = device.getSummarizingStatus(zoneId, false, false);
				for (Props q : props)
					if (q.zoneBit == p.zoneBit && summary != null && summary.getBit(q.inputBit))
						value = true;
			}
			final Status st = zone.getStatus();
			// Notified only on a change, or when the zone gives no status.
			if (st == null || st.getBit(p.zoneBit) != value)
				zone.notifyStatusChange(p.zoneBit, value, p.alarm);
		} catch (Throwable t) {
			error(t);
		}
		// Taken even on failure; the input already has the change.
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + device + "]";
	}
}
