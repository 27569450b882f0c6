/*
 * Journal of LegacyDevice changes that holds one LegacyDevice as its related record and creates
 * LegacyDeviceJournalStatus entries for the objects receiving the table.
 */
package axs.db;

import axs.db.store.Record;

/**
 * Journal of the LegacyDevice table.
 */
public class LegacyDeviceJournal extends CommonJournal {

	static final long serialVersionUID = 3873667696463344337L;

	private final LegacyDevice record = new LegacyDevice();

	public Record getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new LegacyDeviceJournalStatus();
	}
}
