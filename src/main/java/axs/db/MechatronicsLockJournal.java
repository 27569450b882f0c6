/*
 * Journal of MechatronicsLock changes that holds one MechatronicsLock as its related record and
 * creates MechatronicsLockJournalStatus entries for the objects receiving the table.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the MechatronicsLock table.
 */
public class MechatronicsLockJournal extends CommonJournal {

	static final long serialVersionUID = -3371877269848459275L;

	private final MechatronicsLock record = new MechatronicsLock();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new MechatronicsLockJournalStatus();
	}
}
