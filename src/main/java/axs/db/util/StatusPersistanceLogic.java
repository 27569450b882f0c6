package axs.db.util;

import axs.object.beans.BaseBean;

/**
 * An object that can refuse to have a change of status kept (see StatusPersistanceLayer).
 */
public interface StatusPersistanceLogic {

	/**
	 * @return true when the change of bit (or alarm) code to value of bean must not be kept
	 */
	boolean mustDiscardThisStatusChange(BaseBean bean, int code, boolean value);
}
