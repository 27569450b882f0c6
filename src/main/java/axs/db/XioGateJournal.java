/*
 * Gives the XioGate journal one XioGate record, made with it, as its related record, and
 * XioGateJournalStatus objects as statuses.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the XioGate table.
 */
public class XioGateJournal extends CommonJournal {

	static final long serialVersionUID = -3304862384989618351L;

	private final XioGate record = new XioGate();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new XioGateJournalStatus();
	}
}
