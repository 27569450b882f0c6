/*
 * Journal of the biometric spread: getRelatedRecord returns the same BioTemplateSpread instance on
 * every call, and new statuses are BiometricSpreadJournalStatus.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the BioTemplateSpread table.
 */
public class BiometricSpreadJournal extends CommonJournal {

	static final long serialVersionUID = 3062861466625464645L;

	private final BioTemplateSpread record = new BioTemplateSpread();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new BiometricSpreadJournalStatus();
	}
}
