/*
 * Journals the OnvifUser table; the parent class forwards slot and payload calls to the one
 * OnvifUser record held here.
 */
package axs.db;

/**
 * Slotted journal of the OnvifUser table.
 */
public class OnvifUserJournal extends OnvifCommonSlottedJournal {

	static final long serialVersionUID = 1325545821309692609L;

	private final JsonVersionedSlottedRecord record = new OnvifUser();

	public JsonVersionedSlottedRecord getRelatedRecord() {
		return record;
	}

	protected JournalStatus getNewJournalStatus() {
		return new OnvifUserJournalStatus();
	}
}
