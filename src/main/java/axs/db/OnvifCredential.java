/*
 * Record of table 65 whose slots are OnvifCredentialSlot; it adds one card format byte after the
 * inherited layout.
 */
package axs.db;

import axs.util.ByteStore;

/**
 * Record of the OnvifCredential table (table 65) of the ONVIF devices: its data is JSON.
 */
public class OnvifCredential extends JsonVersionedSlottedRecord {

	static final long serialVersionUID = 3602732375602696333L;

	public int getTableCode() {
		return 65;
	}

	protected IdSlot createSlot() {
		return new OnvifCredentialSlot();
	}

	private byte cardFormatId;

	public byte getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(byte cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	/**
	 * One byte more for cardFormatId, which fillBuffer writes and initFields reads last, after the
	 * inherited fields, so the three must stay in step.
	 */
	public int getRecordSize() {
		return super.getRecordSize() + 1;
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		bs.putByte(cardFormatId);
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		cardFormatId = bs.getByte();
	}
}
