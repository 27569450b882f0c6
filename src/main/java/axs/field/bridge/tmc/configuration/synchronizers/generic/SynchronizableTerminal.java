package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.interfaces.Debugger;

/**
 * A terminal whose tables the generic synchronizers keep in step.
 */
public interface SynchronizableTerminal extends Debugger {

	int getId();

	/**
	 * @return the format id for the index (0 primary, 1 secondary)
	 */
	byte getFormatId(int index);

	/**
	 * @return true when a change that leaves what the terminal keeps unchanged is dropped
	 */
	boolean isOptimizeRecordModify();

	/**
	 * @return true when table changes are sent to the terminal
	 */
	boolean isSendTablesOnConfiguration();

	boolean isUnconfigured();

	void setUnconfigured(boolean unconfigured);

	/**
	 * Sends a change of a table to the terminal.
	 */
	void notify(RecordModify rm);
}
