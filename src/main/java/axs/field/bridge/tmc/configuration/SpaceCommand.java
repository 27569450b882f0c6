package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Asks the terminal for its free memory: "@SPACE", answered "SPACE" and the free bytes, which
 * are handed to the terminal ({@link Trax#setSpace(int)}).
 */
public class SpaceCommand extends TraxCommand {

	private static final String SPACE = "SPACE";

	public SpaceCommand() {
		super(null, SPACE, SPACE);
	}

	@Override
	public boolean match(Trax trax, String message) {
		// A reply that does not match is left for other commands; nothing is stored.
		if (!super.match(trax, message)) {
			return false;
		}
		String code = getReturnCode();
		try {
			// An empty or non-numeric count is logged, but the reply still counts as matched, so
			// the step does not wait for another.
			trax.setSpace(Integer.parseInt(code == null ? "" : code.trim()));
		} catch (NumberFormatException e) {
			trax.error("INVALID SPACE REPLY: [" + message + "]");
		}
		return true;
	}
}
