package axs.db;

import axs.db.store.Journal;
import axs.db.store.Record;

/**
 * Journal of a table whose objects keep a journal status (JournalStatus): each kind of journal
 * gives the kind of status it saves.
 */
public abstract class CommonJournal extends Journal {

	static final long serialVersionUID = 4493113216733860287L;

	/**
	 * @return a new journal status of the kind of this journal
	 */
	protected abstract JournalStatus getNewJournalStatus();

	/**
	 * @return true when the secondary key (key of the related record) must be a copy, because the
	 *         related record is shared
	 */
	protected boolean isCloneSecondaryKey() {
		return false;
	}

	public Comparable getSecondaryKey() {
		if (!isCloneSecondaryKey())
			return super.getSecondaryKey();
		try {
			// The key is read from a clone, so it shares no state with the related record that
			// getRelatedRecord hands to others. A failed clone becomes an IllegalStateException.
			return ((Record) getRelatedRecord().clone()).getRecordKey();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
