/*
 * Journals the Reason table through one Reason record, with ReasonJournalStatus objects as the new
 * statuses.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the Reason table.
 */
public class ReasonJournal extends CommonJournal {

	static final long serialVersionUID = -2290508200403312589L;

	private final Reason record = new Reason();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new ReasonJournalStatus();
	}
}
