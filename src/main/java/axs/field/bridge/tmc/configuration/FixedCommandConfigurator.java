package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * A step that sends one command built elsewhere and waits for its reply.
 */
public class FixedCommandConfigurator extends CommandConfigurator {

	private final TraxCommand[] commands;

	public FixedCommandConfigurator(Trax trax, TraxCommand command) {
		super(trax);
		// The same command object is sent again on every pass after a reset.
		this.commands = new TraxCommand[] { command };
	}

	@Override
	protected TraxCommand[] getCommands() {
		return commands;
	}
}
