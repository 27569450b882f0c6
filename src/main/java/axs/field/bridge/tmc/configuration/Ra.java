package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;

/**
 * Adds lines to a table of the terminal: an RA command for each, answered with its echo.
 */
public class Ra extends CommandConfigurator {

	private final TraxCommand[] commands;

	public Ra(Trax trax, String[] lines, String table, String parameters) {
		super(trax);
		this.commands = new TraxCommand[lines.length];
		for (int i = 0; i < lines.length; i++) {
			// One command per line, in order; an empty array gives no command, so the step sends
			// nothing.
			commands[i] = new TraxCommand(this, trax.getRA(table, lines[i], parameters));
		}
	}

	@Override
	protected TraxCommand[] getCommands() {
		return commands;
	}
}
