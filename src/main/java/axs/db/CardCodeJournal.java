/*
 * Journal of card codes: getRelatedRecord returns one held CardCode on each call, and new statuses
 * are CardCodeJournalStatus.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the CardCode table.
 */
public class CardCodeJournal extends CommonJournal {

	static final long serialVersionUID = -4303949172780332373L;

	private final CardCode record = new CardCode();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new CardCodeJournalStatus();
	}
}
