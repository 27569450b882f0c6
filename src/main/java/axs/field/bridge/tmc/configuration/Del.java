package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Deletes a file (a table) of the terminal: the command "DEL name", answered with its echo.
 */
public class Del extends CommandConfigurator {

	private final TraxCommand[] commands;

	public Del(Trax trax, String name) {
		super(trax);
		// A single command, so the step ends with its one reply.
		this.commands = new TraxCommand[] { new TraxCommand(this, "DEL " + name) };
	}

	@Override
	protected TraxCommand[] getCommands() {
		return commands;
	}
}
