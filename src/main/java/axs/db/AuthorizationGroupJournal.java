/*
 * Journal of authorization groups: getRelatedRecord returns the same AuthorizationGroup instance
 * on every call, and each new status is an AuthorizationGroupJournalStatus.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the AuthorizationGroup table.
 */
public class AuthorizationGroupJournal extends CommonJournal {

	static final long serialVersionUID = -2360873493676527376L;

	private final AuthorizationGroup record = new AuthorizationGroup();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new AuthorizationGroupJournalStatus();
	}
}
