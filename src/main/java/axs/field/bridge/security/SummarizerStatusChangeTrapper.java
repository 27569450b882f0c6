package axs.field.bridge.security;

import axs.db.rmi.RemoteLibs;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.object.status.InputStatus;
import axs.util.ProxyDebugger;

/**
 * Summarizes the inputs of a zone on the zone: after the trapper it wraps, every status change of
 * an input (but its disabling) is taken by the input, then the zone has the bit while any of its
 * inputs has it; a disarmed zone takes no intrusion alarm.
 */
public class SummarizerStatusChangeTrapper extends ProxyDebugger implements StatusChangeTrapper {

	private final SEC device;
	private final StatusChangeTrapper trapper;

	/**
	 * @param trapper the trapper that sees the changes first, null for none
	 */
	public SummarizerStatusChangeTrapper(SEC device, StatusChangeTrapper trapper) {
		super(device);
		this.device = device;
		this.trapper = trapper;
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
		// The wrapped trapper goes first and may take the whole change.
		if (trapper != null && trapper.trapStatusChange(status, message, base))
			return true;
		// Disabling is left to the all-inputs logic. Negative bits, non-inputs and inputs that are
		// not emitters are not taken.
		if (message.alarmCode == InputDisabledLogic.DISABLED || status < 0 || !device.isInput(Integer.valueOf(message.id))
				|| !(base instanceof GenericAlarmEmitter))
			return false;
		((GenericAlarmEmitter) base).setStatusBit(status, message.value, message.alarmCode);
		try {
			final int zoneId = device.getZoneIdFromIO(message.id);
			// Zone id 0 means the input has no zone; the input has still taken the change.
			final BaseRemote zone = zoneId == 0 ? null : RemoteLibs.getBaseRemote(zoneId);
			if (zone == null)
				return true;
			// Only a raised intrusion alarm is blocked on a disarmed zone; its return still
			// passes, so the zone can clear.
			if (message.value && message.alarmCode == ZoneInputLogic.ALARM && ZoneInputLogic.isSet(zone, ZoneInputLogic.DISARMED)) {
				debug("ZONE#" + zoneId + " IS DISARMED, " + message + " NOT SUMMARIZED");
				return true;
			}
			final InputStatus summary = device.getSummarizingStatus(zoneId, false, false);
			// Any input counts. The summary is read at the input's bit number, e.g. an input
			// returns bit 3 while another still has bit 3, so the zone stays set.
			final boolean value = message.value || (summary != null && summary.getBit(status));
			if (ZoneInputLogic.setZone(zone, message.alarmCode, value) && isDeepDebug())
				debug("ZONE#" + zoneId + " SUMMARIZED: " + message + " -> " + value);
		} catch (Throwable t) {
			// A failure is logged, and the change still counts as taken.
			error(t);
		}
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + device + "," + trapper + "]";
	}
}
