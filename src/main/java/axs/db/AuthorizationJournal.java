/*
 * Journal of authorizations: getRelatedRecord returns one held Authorization instance on each
 * call, and new statuses are AuthorizationJournalStatus objects.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the Authorization table.
 */
public class AuthorizationJournal extends CommonJournal {

	static final long serialVersionUID = -3491696257875506388L;

	private final Authorization record = new Authorization();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new AuthorizationJournalStatus();
	}
}
