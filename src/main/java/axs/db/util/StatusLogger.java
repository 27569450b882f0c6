/*
 * Status observer that writes one debug line per change: the object's tag, or "?" without a bean,
 * the bit offset, the event text from the alarm and status, and the parameter when there is one.
 */
package axs.db.util;

import axs.db.types.AlarmUtils;
import axs.interfaces.ExtendedDebugger;
import axs.object.beans.BaseBean;
import axs.object.status.StatusObserver;
import axs.util.logger.Logger;

/**
 * Writes each change of status of objects to the log.
 */
public class StatusLogger implements StatusObserver {

	private static final ExtendedDebugger LOG = Logger.getDebugger("Status");

	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		// Checked first so the text is not built while debug is off.
		if (LOG.isDebug())
			LOG.debug((bean == null ? "?" : bean.getTag()) + " [" + offset + "] " + AlarmUtils.getEventString(alarm, status)
					+ (parameter == null ? "" : " (" + parameter + ")"));
	}
}
