package axs.field.bridge.legacy;

import axs.interfaces.Debugger;

/**
 * A device that hands out information about itself to its helpers (synchronizers, handlers),
 * which log through it.
 */
public interface BaseInformationHandler extends Debugger {

	/**
	 * The device id that InformationHandlerShell.getId hands to helpers.
	 */
	int getId();
}
