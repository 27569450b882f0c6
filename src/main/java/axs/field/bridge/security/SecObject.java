package axs.field.bridge.security;

import axs.object.beans.BaseBean;

/**
 * A security object (zone, input, output) whose state may be unknown while its device is not
 * reachable.
 */
public interface SecObject {

	/**
	 * True while the device is unreachable and the object's state cannot be known.
	 */
	boolean isUnknown();

	void setUnknown(boolean unknown);

	BaseBean getBaseBean();
}
