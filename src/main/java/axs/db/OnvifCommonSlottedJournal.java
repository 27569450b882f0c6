package axs.db;

/**
 * Journal of an ONVIF table, whose records carry a JSON payload in slots: the payload and the
 * slots are those of the related record.
 */
public abstract class OnvifCommonSlottedJournal extends CommonJournal implements ISlottedRecord {

	static final long serialVersionUID = -2902581735287916460L;

	/**
	 * Subclasses return one fixed record; every method below reads or writes that record's payload
	 * and slots, never a copy.
	 */
	public abstract JsonVersionedSlottedRecord getRelatedRecord();

	public Slot newSlot() {
		return getRelatedRecord().newSlot();
	}

	public Comparable newSlotKey(short slotId) {
		return getRelatedRecord().newSlotKey(slotId);
	}

	public byte[] getPayload() {
		return getRelatedRecord().getPayload();
	}

	/**
	 * The data is stored in the related record, so the journal and its record share one payload.
	 */
	public void setPayload(byte[] data) {
		getRelatedRecord().setPayload(data);
	}
}
