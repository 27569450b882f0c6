/*
 * Journal of card ranges: getRelatedRecord returns one held CardRange on each call, and new
 * statuses are CardRangeJournalStatus.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the CardRange table.
 */
public class CardRangeJournal extends CommonJournal {

	static final long serialVersionUID = 180811549377850473L;

	private final CardRange record = new CardRange();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new CardRangeJournalStatus();
	}
}
