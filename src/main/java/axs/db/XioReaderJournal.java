/*
 * Gives the XioReader journal one XioReader record, made with it, as its related record, and
 * XioReaderJournalStatus objects as statuses.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the XioReader table.
 */
public class XioReaderJournal extends CommonJournal {

	static final long serialVersionUID = -4337975848763567879L;

	private final XioReader record = new XioReader();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new XioReaderJournalStatus();
	}
}
