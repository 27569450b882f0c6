package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;

/**
 * A control run periodically by ApbTimeController on the zone manager.
 */
public interface PeriodicalController {

	/**
	 * Called at every round; the controller decides itself whether its time has come.
	 */
	void periodicalTest(ZoneManager zoneManager);
}
