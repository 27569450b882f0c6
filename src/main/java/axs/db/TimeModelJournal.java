/*
 * Gives the TimeModel journal one TimeModel record, made with it, as its related record, and
 * TimeModelJournalStatus objects as statuses.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the TimeModel table.
 */
public class TimeModelJournal extends CommonJournal {

	static final long serialVersionUID = -2573670155099499166L;

	private final TimeModel record = new TimeModel();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new TimeModelJournalStatus();
	}
}
