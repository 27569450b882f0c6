package axs.db.util;

import axs.db.ObjectStatus;
import axs.db.rmi.RemoteLibs;
import axs.db.store.Database;
import axs.object.beans.BaseBean;
import axs.object.status.StatusObserver;
import axs.util.logger.Logger;

/**
 * Keeps the last status of objects in the object status table, so that they start again with it.
 * The object (its logic) may refuse to have some changes kept.
 */
public class StatusPersistanceLayer implements StatusObserver {

	private final StatusPersistanceLogic logic;

	public StatusPersistanceLayer() {
		this(null);
	}

	public StatusPersistanceLayer(StatusPersistanceLogic logic) {
		this.logic = logic;
	}

	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		// Changes without a bean, and changes the logic refuses, are not kept.
		if (bean == null || (logic != null && logic.mustDiscardThisStatusChange(bean, offset, status)))
			return;
		try {
			// The whole current status of the bean is stored, not only the bit that changed.
			Database.get().objectstatus().put(new ObjectStatus(bean.getId(), bean.getStatus()));
		} catch (Throwable t) {
			// Failures are logged, never thrown back to the notifier.
			Logger.getDebugger("ObjectStatus").error("Unable to keep the status of " + bean.getId() + ": " + t);
		}
	}

	/**
	 * Keeps the status of bean after the change of bit.
	 */
	public void notifyChange(BaseBean bean, int bit, short alarm, boolean value) {
		notifyChange(bean, bit, alarm, value, null);
	}

	/**
	 * @return true when the object parentId (e.g. the security panel owning an input) refuses to
	 *         have the change kept
	 */
	public static boolean mustDiscardThisStatusChange(Object caller, int parentId, BaseBean bean, int code, boolean value) {
		// A parentId of 0 or less means there is no parent to ask.
		if (parentId <= 0)
			return false;
		try {
			Object parent = RemoteLibs.getRemote(parentId);
			return parent != caller && parent instanceof StatusPersistanceLogic
					&& ((StatusPersistanceLogic) parent).mustDiscardThisStatusChange(bean, code, value);
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * @return true when the change happens within one of methods (by name) of the current thread,
	 *         e.g. a status set while starting a debug session
	 */
	public static boolean isDiscardThisStatusChange(BaseBean bean, int code, String[] methods) {
		if (methods == null || methods.length == 0)
			return false;
		// The whole stack of the current thread is walked for each change, matching method names
		// only, without regard to class.
		for (StackTraceElement e : Thread.currentThread().getStackTrace())
			for (String m : methods)
				if (m.equals(e.getMethodName()))
					return true;
		return false;
	}
}
