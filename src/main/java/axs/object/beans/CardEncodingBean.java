package axs.object.beans;

import axs.db.types.DecodingReaderConfiguration;
import axs.util.ByteStore;

/**
 * Bean of Card Encoding objects.
 */
public class CardEncodingBean extends BaseVersionedBean {

	static final long serialVersionUID = 108744519544018493L;

	/** Bean type of Card Encoding objects. */
	public static final short TYPE = 211;

	/** Bytes written by this class. */
	private static final int SIZE = 4;

	private int cardEncodingId;
	/**
	 * Not written by marshal, so it is lost through a marshal round trip.
	 */
	private DecodingReaderConfiguration decodingReaderConfiguration;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(cardEncodingId);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		cardEncodingId = store.getInt();
	}

	public int getCardEncodingId() {
		return cardEncodingId;
	}

	public DecodingReaderConfiguration getDecodingReaderConfiguration() {
		return decodingReaderConfiguration;
	}

	public void setDecodingReaderConfiguration(DecodingReaderConfiguration decodingReaderConfiguration) {
		this.decodingReaderConfiguration = decodingReaderConfiguration;
	}

	/** @return the id of the card encoding held at the start of a marshalled bean */
	public static int getCardEncodingIdFromByteStore(axs.util.ByteStore store) {
		// Rewinds the store first, so the caller's read position is lost; the int returned is
		// whatever sits at offset 0.
		store.rewind();
		return store.getInt();
	}
}
