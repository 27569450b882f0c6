package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.util.ProxyDebugger;

/**
 * Takes the disabling of a zone reported by the panel: the zone takes the bit and, when asked, its
 * intrusion alarm and pre-alarm are cleared as it is disabled.
 */
public class ZoneDisableLogic extends ProxyDebugger implements StatusChangeTrapper {

	private final SEC device;
	private final boolean clearAlarms;

	/**
	 * @param clearAlarms true when a disabled zone drops its intrusion alarm and pre-alarm
	 */
	public ZoneDisableLogic(SEC device, boolean clearAlarms) {
		super(device);
		this.device = device;
		this.clearAlarms = clearAlarms;
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
		// Only the disabling of a zone is taken here; an input's disabling goes to the input
		// logics.
		if (message.alarmCode != InputDisabledLogic.DISABLED || status < 0 || base == null
				|| !device.isZone(Integer.valueOf(message.id)))
			return false;
		try {
			// The alarms are cleared only when disabling, and before the zone bit is set; enabling
			// restores nothing.
			if (message.value && clearAlarms) {
				ZoneInputLogic.setZone(base, ZoneInputLogic.ALARM, false);
				ZoneInputLogic.setZone(base, ZoneDisarmLogic.PRE_ALARM, false);
			}
			// A local emitter sets the bit itself; any other object is notified remotely.
			if (base instanceof GenericAlarmEmitter)
				((GenericAlarmEmitter) base).setStatusBit(status, message.value, message.alarmCode);
			else
				base.notifyStatusChange(status, message.value, message.alarmCode);
			debug("ZONE#" + message.id + (message.value ? " DISABLED" : " ENABLED"));
		} catch (Throwable t) {
			error(t);
		}
		// Taken even on failure, so SecMessageParser does not apply the change again.
		return true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + device + "]";
	}
}
