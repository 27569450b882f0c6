package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ApbResolver;
import axs.field.daemon.apb.ZoneManager;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

/**
 * Periodical controller running its test at most once every getPeriodicity() seconds. While the
 * APB server is not ready or is suspended the matching hook runs instead of the test. A
 * controller meant for the periodical zone controller only (isPeriodicalZoneController) does
 * nothing on a server that is not that controller.
 */
public abstract class BasePeriodicalController extends ProxyDebugger implements PeriodicalController {

	/**
	 * Time of the last test in ms; 0 means never, so the first ready round always tests.
	 */
	private long lastTest;

	protected BasePeriodicalController() {
		super();
	}

	/**
	 * @return true when the control runs only on the server acting as periodical zone controller
	 */
	protected abstract boolean isPeriodicalZoneController();

	protected abstract void performTest(ZoneManager zoneManager);

	protected abstract void performNotReady(ZoneManager zoneManager);

	protected abstract void performSuspended(ZoneManager zoneManager);

	/**
	 * @return seconds between two tests; 0 or less runs the test at every round
	 */
	protected abstract int getPeriodicity();

	public final void periodicalTest(ZoneManager zoneManager) {
		if (zoneManager == null)
			return;
		// Checked before readiness, so such a controller runs not even its hooks on other servers.
		if (isPeriodicalZoneController() && !ApbResolver.isPeriodicalZoneController())
			return;
		try {
			if (!ApbResolver.isReady()) {
				performNotReady(zoneManager);
				return;
			}
			if (ApbResolver.isSuspended()) {
				performSuspended(zoneManager);
				return;
			}
			long now = System.currentTimeMillis();
			// E.g. a periodicity of 60 gives 60000 ms, so a round 30 s after the last test is
			// skipped.
			long period = getPeriodicity() * 1000L;
			// A clock set back restarts the period.
			if (period > 0 && lastTest != 0 && now >= lastTest && now - lastTest < period)
				return;
			// Set before the test, so a test that throws still waits a full period before the next
			// try.
			lastTest = now;
			performTest(zoneManager);
		} catch (Throwable t) {
			// Every error is caught here, so periodicalTest never throws to its caller.
			Logger.printTrace(t);
			error(getClass().getName() + ".periodicalTest(): " + t);
		}
	}

	public String toString() {
		return TextUtils.getClassName(getClass()) + "[period=" + getPeriodicity() + "s]";
	}
}
