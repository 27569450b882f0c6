package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

/**
 * A step after a line of a table was added to or removed from a terminal: the cached CRC of the
 * table takes the line in (or out), so the table is not sent again whole.
 */
public class XorUpdate extends DummyConfigurator {

	private final ITraxTable table;
	private final String line;
	private final int version;

	public XorUpdate(Trax trax, ITraxTable table, String line, int version) {
		super(trax);
		this.table = table;
		this.line = line;
		this.version = version;
	}

	@Override
	public boolean sendNextConfigurationMessage() {
		// The same call takes a line in or out, so adds and removals share this step.
		trax.getCache().xorLine(table.getName(), line);
		if (isDeepDebug()) {
			debug("XOR " + table.getName() + " [" + line + "] VERSION " + version);
		}
		// Completes in one call; nothing is sent to the terminal.
		return true;
	}
}
