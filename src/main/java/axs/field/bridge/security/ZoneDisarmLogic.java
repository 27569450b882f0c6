package axs.field.bridge.security;

import axs.field.objects.fieldDevice.GenericAlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.util.ProxyDebugger;

/**
 * Takes the disarm (partial disable) of a zone reported by the panel: the zone takes the bit, and
 * as it is disarmed its intrusion alarm and pre-alarm are cleared, as the zone itself does when
 * disarmed from here.
 */
public class ZoneDisarmLogic extends ProxyDebugger implements StatusChangeTrapper {

	/** Pre-alarm. */
	static final short PRE_ALARM = 142;

	private final SEC device;

	public ZoneDisarmLogic(SEC device) {
		super(device);
		this.device = device;
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
		// Only disarm events of zones are taken.
		if (message.alarmCode != ZoneInputLogic.DISARMED || status < 0 || base == null
				|| !device.isZone(Integer.valueOf(message.id)))
			return false;
		try {
			// Unlike ZoneDisableLogic, the clearing here is not optional; arming clears nothing.
			if (message.value) {
				ZoneInputLogic.setZone(base, ZoneInputLogic.ALARM, false);
				ZoneInputLogic.setZone(base, PRE_ALARM, false);
			}
			// A local emitter sets the bit itself; any other object is notified remotely.
			if (base instanceof GenericAlarmEmitter)
				((GenericAlarmEmitter) base).setStatusBit(status, message.value, message.alarmCode);
			else
				base.notifyStatusChange(status, message.value, message.alarmCode);
			debug("ZONE#" + message.id + (message.value ? " DISARMED" : " ARMED"));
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
