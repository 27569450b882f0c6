package axs.field.bridge.x1.tables;

import axs.field.bridge.tables.TableUtils;
import axs.field.bridge.x1.X1;
import axs.interfaces.Debugger;

import java.util.ArrayList;
import java.util.List;

/**
 * The terminal and gate files of a terminal: one line per gate ("number,gateId") and one per
 * reader terminal ("terminalId,gateId").
 */
public final class TerminalUtils {

	private TerminalUtils() {
	}

	public static List<String> getGateRecords(final X1 x1) {
		final List<String> lines = new ArrayList<>();
		for (final int id : x1.getGateIds()) {
			// The byte number prints as signed decimal, e.g. "3,1042"; a number above 127 would
			// print negative.
			lines.add(x1.getGateNumber(id) + "," + id);
		}
		return lines;
	}

	public static List<String> getTerminalRecords(final X1 x1) {
		final List<String> lines = new ArrayList<>();
		for (final int id : x1.getTerminalIds()) {
			// A terminal that is not this device's gets gate 0 in its line.
			lines.add(id + "," + x1.getGateIdFromTerminalId(id));
		}
		return lines;
	}

	/**
	 * The command that tells the terminal a table file is complete; a versioned table gets the
	 * current time, in seconds, as version.
	 */
	public static String complete(final Debugger debugger, final String table, final boolean versioned) {
		// Without a version the command is just "COMPLETE " followed by the table name.
		final String command = "COMPLETE " + table
				+ (versioned ? " " + TableUtils.getVer((int) (System.currentTimeMillis() / 1000)) : "");
		if (debugger.isDeepDebug()) {
			debugger.debug("complete(" + table + "): " + command);
		}
		return command;
	}
}
