/*
 * Journal of biometric templates: getRelatedRecord returns one BiometricTemplate held for the
 * journal's life, and new statuses are BiometricJournalStatus objects.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the BiometricTemplate table.
 */
public class BiometricTemplateJournal extends CommonJournal {

	static final long serialVersionUID = -1244875177923616470L;

	private final BiometricTemplate record = new BiometricTemplate();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new BiometricJournalStatus();
	}
}
