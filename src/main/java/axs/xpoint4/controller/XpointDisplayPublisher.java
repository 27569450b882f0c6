package axs.xpoint4.controller;

import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.DisplaySessionSetter;

/**
 * Passes what the terminal writes on its display to the views that show the session, the status
 * of the gate and the idle message.
 */
public interface XpointDisplayPublisher extends DisplayLocal
{
	/**
	 * Each kind of view has its own pair of add and remove methods.
	 */
	void addSessionDisplay( DisplaySessionSetter setter );

	void removeSessionDisplay( DisplaySessionSetter setter );

	void addStatusDisplay( DisplayStatusSetter setter );

	void removeStatusDisplay( DisplayStatusSetter setter );

	void addIdleDisplay( DisplayIdleSetter setter );

	void removeIdleDisplay( DisplayIdleSetter setter );
}
