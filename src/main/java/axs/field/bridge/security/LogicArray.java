package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.util.ProxyDebugger;

/**
 * Gives a status change to several trappers in turn; the first that takes it over ends the
 * turn. Null trappers are skipped.
 */
public class LogicArray extends ProxyDebugger implements StatusChangeTrapper {

	private final StatusChangeTrapper[] logics;

	public LogicArray(SEC device, StatusChangeTrapper[] logics) {
		super(device);
		// A null array acts as empty, so no change is ever taken.
		this.logics = logics == null ? new StatusChangeTrapper[0] : logics;
	}

	@Override
	public boolean trapStatusChange(byte status, EventMessage message, BaseRemote base) {
		// Order matters: the first trapper that takes a change ends the turn, and later ones never
		// see it.
		for (StatusChangeTrapper logic : logics) {
			if (logic != null && logic.trapStatusChange(status, message, base)) {
				if (isDeepDebug()) {
					debug("TRAPPED BY " + logic + ": " + message);
				}
				return true;
			}
		}
		return false;
	}
}
