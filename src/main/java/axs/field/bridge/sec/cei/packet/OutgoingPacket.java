package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

/**
 * A packet to send to the peer, framed as IncomingPacket reads it; protocol type B (and a packet
 * longer than 255 bytes) uses the extended header. Subclasses with application data write it in putData.
 */
public abstract class OutgoingPacket extends CeiEnvelopPacket {

	/** Largest application data of a packet. */
	protected static final int MAX_DATA = 1024;

	/**
	 * True by default, so every packet confirms unless told otherwise.
	 */
	private boolean ack = true;

	private boolean polling;

	private byte senderSequence;

	private byte receiverSequence;

	private short destination;

	private short source;

	private long lastSent;

	private int sent;

	protected OutgoingPacket(Debugger parent, CeiMessageParameters parameters) {
		super(parent, parameters);
	}

	/** Writes the application data; nothing for a packet without data. */
	protected void putData(ByteStore store) {
	}

	/** True for a packet that carries application data (and needs a confirm). */
	public boolean isDataPacket() {
		// Only when a subclass answers true is putData called and the data bit set.
		return false;
	}

	public final boolean hasData() {
		return isDataPacket();
	}

	public final void setAck(boolean ack) {
		this.ack = ack;
	}

	public final void setPolling(boolean polling) {
		this.polling = polling;
	}

	public final void setSenderSequence(byte value) {
		senderSequence = value;
	}

	public final void setReceiverSequence(byte value) {
		receiverSequence = value;
	}

	public final void setDestinationLogicAddress(short address) {
		destination = address;
	}

	public final void setSourceLogicAddress(short address) {
		source = address;
	}

	/** When the packet was last sent [ms]; 0 while it was never sent. */
	public final long getLastSent() {
		return lastSent;
	}

	/**
	 * Frames and sends the packet with the given CRC type.
	 */
	public final void send(IBaseChannelAdapter channel, byte crcType) throws IOException {
		ByteStore data = new ByteStore(MAX_DATA);
		if (isDataPacket()) {
			putData(data);
		}
		// The length counts the transport part and the data, not the header: 10 data bytes give
		// 14.
		int length = IncomingPacket.TRANSPORT + data.getPosition();
		// 300 data bytes give a length of 304, which does not fit LEN, so the extended header is
		// used even on type A.
		boolean extended = isPacketTypeB() || length > 255;
		int header = extended ? EXTD_HEADER : BASE_HEADER;
		ByteStore store = new ByteStore(header + length + 2);
		store.seek(header);
		store.putShort(source);
		store.putByte(senderSequence);
		store.putByte(receiverSequence);
		store.write(data);
		byte[] b = store.array();
		// The forced sequence bit is never set here.
		long flags = 0;
		flags = TextUtils.setBit(flags, IncomingPacket.POLLING_BIT, polling);
		flags = TextUtils.setBit(flags, IncomingPacket.DATA_BIT, isDataPacket());
		flags = TextUtils.setBit(flags, IncomingPacket.ACK_BIT, ack);
		flags = TextUtils.setBit(flags, IncomingPacket.EXTENDED_BIT, extended);
		// LEN is 0 with an extended header, as IncomingPacket reads it.
		b[BASE_LEN] = extended ? 0 : (byte) length;
		b[FLAGS] = (byte) flags;
		b[ADDRESS1] = (byte) (destination >> 8);
		b[ADDRESS2] = (byte) destination;
		if (extended) {
			b[EXT_LEN1] = (byte) (length >> 8);
			b[EXT_LEN2] = (byte) length;
		}
		setCrcType(crcType);
		sendPacket(channel, store);
		// Stamped only after sendPacket returns; a send that throws leaves the time and the count
		// as they were.
		lastSent = System.currentTimeMillis();
		sent++;
	}

	@Override
	protected String getString(boolean debug) {
		return comma(super.getString(debug)) + "src=" + source + ",dst=" + destination + ",S=" + senderSequence + ",R=" + receiverSequence
				+ (polling ? ",POLLING" : "") + (ack ? ",ACK" : ",NACK") + (sent > 0 ? ",sent=" + sent : "");
	}
}
