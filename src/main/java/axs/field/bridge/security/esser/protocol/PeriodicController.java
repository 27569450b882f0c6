/*
 * Sends an Esser link's status request and date/time sync, each on its own timer. Each call to
 * performPeriodicalControls checks both timers and restarts either one while the link reports a
 * failure.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.esser.Esser;
import axs.util.ProxyDebugger;
import axs.util.time.SimpleTimer;

/**
 * Periodic tasks of an Esser link: status request and date/time setting, every
 * "protocol.status.timer.sec" and "protocol.date.time.timer.sec" seconds (0 disables), while the
 * link works.
 */
public class PeriodicController extends ProxyDebugger {

	private final Esser esser;
	private final SimpleTimer status = new SimpleTimer();
	private final SimpleTimer dateTime = new SimpleTimer();

	public PeriodicController(final Esser esser) {
		super(esser);
		this.esser = esser;
	}

	private boolean run(final SimpleTimer timer, final String key, final int defSec) {
		if (esser.isCommunicationFailure() || timer.getTimeToWait() <= 0) {
			// Restarts the period in milliseconds from the setting; for example, the default 300 s
			// gives 300000 ms. Nothing is sent here, so after a link failure the count begins
			// again.
			timer.start(1000L * esser.props().get("protocol." + key + ".timer.sec", defSec));
			return false;
		}
		if (!timer.isElapsed())
			return false;
		// Rearms before returning true, so the next send is one full period later.
		timer.start(1000L * esser.props().get("protocol." + key + ".timer.sec", defSec));
		return true;
	}

	public void performPeriodicalControls() {
		if (run(status, "status", 300))
			esser.sendRequestStatus();
		if (run(dateTime, "date.time", 3600))
			esser.syncDateTime();
	}
}
