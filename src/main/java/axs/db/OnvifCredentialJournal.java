/*
 * Ties ONVIF credential records to the shared slotted journal, supplying the credential record,
 * its journal status and its slot type.
 */
package axs.db;

public class OnvifCredentialJournal extends OnvifCommonSlottedJournal {
	static final long serialVersionUID = -8267334163956377237L;
	
	/**
	 * One record instance is created per journal and returned on every call.
	 */
	private final JsonVersionedSlottedRecord record = new OnvifCredential();
	
	@Override
	public JsonVersionedSlottedRecord getRelatedRecord() {
		return record;
	}
	
	@Override
	protected JournalStatus getNewJournalStatus() {
		return new OnvifCredentialJournalStatus();
	}
	
	@Override
	public Slot newSlot() {
		return new OnvifCredentialSlot();
	}
	
	protected boolean isCloneSecondaryKey() {
		return true;
	}
}
