/*
 * Runs a fixed set of four periodic controllers, in declaration order, against one ZoneManager
 * each time performControls is called. Each controller decides for itself whether its task is due;
 * this class only times each call and writes the duration to the debug log.
 */
package axs.field.daemon.apb.controls;

import axs.field.daemon.apb.ZoneManager;
import axs.object.beans.ResetLunchParams;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.time.TimeUtils;

public class ApbTimeController extends ProxyDebugger
{
  private final ZoneManager zoneManager;
  private final PeriodicalController controllers[];

	public ApbTimeController(ZoneManager zoneManager, ResetLunchParams[] params)
	{
    super("Apb");
    this.zoneManager = zoneManager;
    // This order is the order in which the controls run, and an exception from one skips those
    // after it.
    this.controllers = new PeriodicalController[] {
      new CleanZoneController(),
      new ApbLunchResetter(params),
      new MaxZoneTimeController(),
      new MaxMinUserZoneController()
    };
	}

  /**
   * Invoked to perform tests. If one fails, the other one isn't performed and
   * so on...
   */
  public void performControls()
  {
    for (int i = 0; i < controllers.length; i++)
    {
      long startTime = System.nanoTime();
      controllers[i].periodicalTest(getZoneManager());
      long stopTime = System.nanoTime();
      debug("Time control " + controllers[i] + " took " + TimeUtils.nanosToMillis(stopTime - startTime) + " ms.");
      debug(line());
    }
  }

	/**
	 * @return Returns the zoneManager.
	 */
	private ZoneManager getZoneManager()
	{
		return this.zoneManager;
	}

  @Override
  public String toString()
  {
    return ArrayUtils.toString(controllers, false);
  }
  
}
