package axs.object.status;

import axs.object.beans.BaseBean;

/**
 * Receives the status changes and pulse alarms of a bean.
 */
public interface StatusObserver {

	/**
	 * @param bean the bean whose status changed
	 * @param offset the status bit changed, or -1 for a pulse alarm
	 * @param alarm the alarm code of the change
	 * @param status the new value of the bit (true for a pulse)
	 * @param parameter data attached to the change, may be null
	 */
	void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter);
}
