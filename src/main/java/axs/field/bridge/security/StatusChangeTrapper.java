package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;

/**
 * Sees each status change a panel event makes on an object of a SEC, and may take it over.
 */
public interface StatusChangeTrapper {

	/**
	 * @param status the status bit the event changes
	 * @param message the event
	 * @param base the object whose status changes
	 * @return true when the change was handled here and must not be applied as usual
	 */
	boolean trapStatusChange(byte status, EventMessage message, BaseRemote base);
}
