/*
 * Adds four fields (card format id, format id, server id, swipe conversion) to the AxsBean byte
 * layout. marshal appends them after the parent's bytes, unmarshal reads them back in the same
 * order, and getBeanSize adds their byte count.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Reader objects.
 */
public class FaceReaderBean extends AxsBean {

	static final long serialVersionUID = 838562591391356654L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 1 + 4 + 1;

	private int cardFormatId;
	private byte formatId;
	private int serverId;
	private byte swipeConversion;

	@Override
	public int getBeanSize() {
		// The result must equal what marshal writes. An int, a byte, an int and a byte give 4 + 1
		// + 4 + 1 = 10 bytes on top of the parent's size.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// The parent writes first, so these four values sit at fixed offsets after its bytes, and
		// unmarshal must read them in exactly this order.
		super.marshal(store);
		store.putInt(cardFormatId);
		store.putByte(formatId);
		store.putInt(serverId);
		store.putByte(swipeConversion);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		cardFormatId = store.getInt();
		formatId = store.getByte();
		serverId = store.getInt();
		swipeConversion = store.getByte();
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public byte getSwipeConversion() {
		return swipeConversion;
	}

	public void setSwipeConversion(byte swipeConversion) {
		this.swipeConversion = swipeConversion;
	}
}
