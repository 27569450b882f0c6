/*
 * Gives the XioTerminal journal one XioTerminal record, made with it, as its related record, and
 * XioTerminalJournalStatus objects as statuses.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the XioTerminal table.
 */
public class XioTerminalJournal extends CommonJournal {

	static final long serialVersionUID = -3083616402978181768L;

	private final XioTerminal record = new XioTerminal();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new XioTerminalJournalStatus();
	}
}
