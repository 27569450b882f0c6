package axs.field.bridge.tmc.configuration.synchronizers.generic;

import axs.field.bridge.legacy.Synchronizer;

/**
 * Keeps one table of a terminal in step. Its status is 0 (disabled: changes are dropped), 1
 * (queued: changes are kept but not sent) or 2 (enabled: changes are sent).
 */
public interface TableSynchronizer extends Synchronizer {

	/**
	 * Names of the statuses, indexed by status value; for example, STATUS[2] is "ENABLED".
	 */
	String[] STATUS = { "DISABLED", "QUEUED", "ENABLED" };

	/**
	 * @return true when changes wait to be sent
	 */
	boolean hasEntries();

	int getTableCode();

	void setSynchronizerStatus(int status);

	int getSynchronizerStatus();
}
