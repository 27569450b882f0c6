package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.TraxProtocol;
import axs.field.bridge.tmc.TraxUtils;

/**
 * Shows the progress of a long configuration on the terminal display: the progress text, then
 * the step and the steps ("3/12"), shown for a second. The terminal does not answer it.
 */
public class ProgressCommand extends TraxCommand {

	private static final int DISPLAY_SECONDS = 1;

	/**
	 * @param index the step, from 0
	 */
	public ProgressCommand(ProtocolParser parser, TraxProtocol protocol, String progress, int index, int count) {
		// The index is shown from 1: index 2 of 12 shows the text, then "3/12", for
		// DISPLAY_SECONDS.
		super(parser, TraxUtils.displayString(progress + (index + 1) + "/" + count) + protocol.time(DISPLAY_SECONDS), (String) null, false, false);
	}
}
