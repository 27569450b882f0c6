package axs.gui.rights;

import axs.wsm.beans.ProfileConstants;

/**
 * Building of right keys.
 */
public final class RightUtils {

	/**
	 * The prefix is built once from the profile constants, joined by dots, and ends in a dot so a
	 * command name can be appended directly.
	 */
	private static final String COMMAND_PREFIX = ProfileConstants.RIGHT_PANEL + ".controlsPanel." + ProfileConstants.RIGHT_COMMANDS + ".";

	private RightUtils() {
	}

	/** prefix of the right to run a command of an object from its controls panel */
	public static String commandPrefix() {
		return COMMAND_PREFIX;
	}
}
