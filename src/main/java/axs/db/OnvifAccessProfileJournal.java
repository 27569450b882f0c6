/*
 * Journals the OnvifAccessProfile table; the parent class forwards slot and payload calls to the
 * one OnvifAccessProfile record held here.
 */
package axs.db;

/**
 * Slotted journal of the OnvifAccessProfile table.
 */
public class OnvifAccessProfileJournal extends OnvifCommonSlottedJournal {

	static final long serialVersionUID = 774986344253338153L;

	private final JsonVersionedSlottedRecord record = new OnvifAccessProfile();

	public JsonVersionedSlottedRecord getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new OnvifAccessProfileJournalStatus();
	}
}
