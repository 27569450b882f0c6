/*
 * Gives the User journal one User record, made with it, as its related record, and
 * UserJournalStatus objects as statuses.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the User table.
 */
public class UserJournal extends CommonJournal {

	static final long serialVersionUID = -3206483921635263042L;

	private final User record = new User();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new UserJournalStatus();
	}
}
