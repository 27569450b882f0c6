package axs.object.status;

import axs.db.daemon.ActionScheduler;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;

/**
 * Runs the actions configured on the status bits of an object: the emission action when a bit is
 * set, the return action when it is cleared.
 */
public class ExecutorObserver implements StatusObserver {

	@Override
	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		if (!(bean instanceof AxsBean) || !Status.isValidIndex(offset)) {
			return;
		}
		EventsConfiguration cfg = ((AxsBean) bean).getEventCfg();
		// A set bit runs the emission action, a cleared bit the return action.
		int actionId = status ? cfg.getOnEmission(offset) : cfg.getOnReturn(offset);
		// An id of 0 or below means no action is configured.
		if (actionId > 0) {
			ActionScheduler.runAction(actionId);
		}
	}
}
