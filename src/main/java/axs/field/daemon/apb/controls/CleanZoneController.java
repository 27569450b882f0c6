package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;
import axs.util.properties.BaseSettings;

import java.util.Map;

/**
 * Periodically asks every zone info of the manager to clean itself (drop users that no longer
 * belong to it) and reports what was cleaned.
 */
public class CleanZoneController extends BasePeriodicalController {

	/** Seconds between two cleanings, from the setting "Clean.zone.periodicity" (default 1 h). */
	private static final String PERIOD_KEY = "Clean.zone.periodicity";

	/**
	 * Runs on every server, not only on the periodical zone controller.
	 */
	@Override
	protected boolean isPeriodicalZoneController() {
		return false;
	}

	@Override
	protected void performTest(ZoneManager zoneManager) {
		// Only a non-empty result is reported; null and empty stay silent.
		Map<String, String> result = zoneManager.clean();
		if (result != null && !result.isEmpty())
			report("Zones cleaned: " + result);
	}

	@Override
	protected void performNotReady(ZoneManager zoneManager) {
		// nothing to clean before the server has its data
	}

	@Override
	protected void performSuspended(ZoneManager zoneManager) {
		// zones are left as they are while suspended
	}

	@Override
	protected int getPeriodicity() {
		// The long setting is cut to int; the default 3600 s is one hour, and 0 or less cleans at
		// every round.
		return (int) BaseSettings.system().get(PERIOD_KEY, 3600L);
	}
}
