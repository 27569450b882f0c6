package axs.object.status;

import axs.object.beans.BaseBean;

/**
 * Status observer that needs no parameter of the change.
 */
public abstract class BaseStatusLogger implements StatusObserver {

	@Override
	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		// The parameter is dropped; subclasses see only bean, offset, alarm and status.
		notifyChange(bean, offset, alarm, status);
	}

	/**
	 * @see StatusObserver#notifyChange(BaseBean, int, short, boolean, Object)
	 */
	public abstract void notifyChange(BaseBean bean, int offset, short alarm, boolean status);
}
