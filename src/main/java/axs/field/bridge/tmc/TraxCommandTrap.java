package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.TraxCommand;

/**
 * Sees every command just before it is sent to the terminal.
 */
interface TraxCommandTrap {

	/**
	 * @return true when this trap took the command: the later traps do not see it
	 */
	boolean trap(TraxCommand command);
}
