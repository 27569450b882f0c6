package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Identifier objects.
 */
public class IdentifierBean extends FieldDeviceBean {

	static final long serialVersionUID = 879235359754313551L;

	/** Bytes written by this class. */
	private static final int SIZE = 1 + 4;

	private byte formatId;
	private int cardFormatId;

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putByte(formatId);
		store.putInt(cardFormatId);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		formatId = store.getByte();
		cardFormatId = store.getInt();
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}
}
