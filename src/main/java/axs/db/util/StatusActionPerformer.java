package axs.db.util;

import axs.db.daemon.ActionScheduler;
import axs.object.StatusNotifier;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.status.StatusObserver;

/**
 * Runs the actions configured on the events of an object: the action on emission when a status
 * bit rises, the action on return when it falls.
 */
public class StatusActionPerformer implements StatusObserver {

	private final StatusNotifier notifier;

	public StatusActionPerformer(StatusNotifier notifier) {
		this.notifier = notifier;
	}

	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		// When no bean is given, the bean of the notifier is used.
		BaseBean b = bean != null ? bean : notifier == null ? null : notifier.getBaseBean();
		// Pulse alarms (negative offset) and offsets beyond the configured events run nothing.
		if (!(b instanceof AxsBean) || offset < 0 || offset >= EventsConfiguration.COUNT)
			return;
		EventsConfiguration cfg = ((AxsBean) b).getEventCfg();
		if (cfg == null)
			return;
		int actionId = status ? cfg.getOnEmission(offset) : cfg.getOnReturn(offset);
		// Action id 0 means no action is configured for the event.
		if (actionId != 0)
			ActionScheduler.runAction(actionId);
	}
}
