package axs.db.util;

import axs.db.Trap;
import axs.db.store.Database;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.status.StatusObserver;
import axs.util.logger.Logger;

/**
 * Queues an SNMP trap (see TrapService) for the events of an object configured to send one, on
 * emission or on return; the code of the trap is the alarm code of the event.
 */
public class StatusTrapSender implements StatusObserver {

	private final Object owner;

	public StatusTrapSender() {
		this(null);
	}

	/**
	 * @param owner the object named in the log when the trap cannot be queued, may be null (the
	 *            bean of the change is named then)
	 */
	public StatusTrapSender(Object owner) {
		this.owner = owner;
	}

	public void notifyChange(BaseBean bean, int offset, short alarm, boolean status, Object parameter) {
		if (!(bean instanceof AxsBean) || offset < 0 || offset >= EventsConfiguration.COUNT)
			return;
		EventsConfiguration cfg = ((AxsBean) bean).getEventCfg();
		// A trap is queued only when the event is configured for it in the direction of the
		// change.
		if (cfg == null || !(status ? cfg.isTrapOnEmission(offset) : cfg.isTrapOnReturn(offset)))
			return;
		try {
			// The trap carries only the alarm code.
			Database.get().trap().put(new Trap(alarm));
		} catch (Throwable t) {
			// Failures are logged, never thrown back to the notifier.
			Logger.getDebugger("Trap").error((owner != null ? owner : bean) + ": unable to queue trap " + alarm + ": " + t);
		}
	}
}
