package axs.field.bridge.security;

import axs.db.types.AlarmUtils;
import axs.interfaces.remote.BaseRemote;
import axs.util.ProxyDebugger;

/**
 * Logs every status change a panel event makes, before the other logics see it; it never takes a
 * change over.
 */
public class StatusLogLogic extends ProxyDebugger implements StatusChangeTrapper {

	private final SEC device;

	public StatusLogLogic(SEC device) {
		super(device);
		this.device = device;
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
		if (isDebug()) {
			String tag;
			try {
				// A null object or a failing remote call falls back to the id, so a tag lookup
				// never stops the log.
				tag = base == null ? "#" + message.id : base.getTag();
			} catch (Throwable t) {
				tag = "#" + message.id;
			}
			debug("STATUS CHANGE: " + tag + " bit=" + status + " "
					+ AlarmUtils.getEventString(message.alarmCode, message.value)
					+ (message.online ? "" : " (MEMORY)") + (message.user == null ? "" : " user=" + message.user));
		}
		// Always false, so the next trapper still sees the change; it must come first to log every
		// change.
		return false;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + device + "]";
	}
}
