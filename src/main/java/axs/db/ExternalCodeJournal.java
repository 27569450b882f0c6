/*
 * Journal of ExternalCode changes that holds one ExternalCode as its related record and creates
 * ExternalCodeJournalStatus entries for the objects receiving the table.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the ExternalCode table.
 */
public class ExternalCodeJournal extends CommonJournal {

	static final long serialVersionUID = -2665306537440459905L;

	private final ExternalCode record = new ExternalCode();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new ExternalCodeJournalStatus();
	}
}
