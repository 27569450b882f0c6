package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Sets the state of the gate of the terminal: "@GS" and the state code (e.g. " 06" open,
 * " 03" locked), answered with its echo.
 */
public class GateStatusCommand extends TraxCommand {

	private static final String GATE_STATUS = "GS";

	public GateStatusCommand(Trax trax, String status) {
		// The status is appended as given, its leading space included.
		super(null, GATE_STATUS + status);
		trax.debug("GATE STATUS: [" + status + "]");
	}
}
