package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

/**
 * A packet received from the peer. Frame, after unstuffing and without its CRC:
 * LEN (bytes after the header; 0 with an extended header), FLAGS (bits 0-1 CRC type, 2 polling,
 * 3 data, 4 ack, 5 sequence forced, 6 extended header), destination logic address (2 bytes),
 * [extended length (2 bytes)], source logic address (2 bytes), sender sequence, receiver sequence,
 * then the application data of a data packet.
 */
public class IncomingPacket extends CeiEnvelopPacket {

	public static final int POLLING_BIT = 2;

	public static final int DATA_BIT = 3;

	public static final int ACK_BIT = 4;

	public static final int FORCED_BIT = 5;

	public static final int EXTENDED_BIT = 6;

	/** Bytes of the transport part: source address, sender and receiver sequence. */
	public static final int TRANSPORT = 4;

	private final ByteStore store;

	private final boolean chunkCutter;

	private byte flags;

	private short destination;

	private short source;

	private byte senderSequence;

	private byte receiverSequence;

	private int dataOffset;

	private int dataLength;

	/**
	 * @param chunkCutter true when a frame longer than its length field is cut to it (else refused)
	 */
	public IncomingPacket(Debugger parent, CeiMessageParameters parameters, int size, boolean chunkCutter) {
		super(parent, parameters);
		this.store = new ByteStore(size);
		this.chunkCutter = chunkCutter;
	}

	/**
	 * Reads the next frame from the channel and parses its header.
	 */
	public void receive(IBaseChannelAdapter channel) throws IOException, CeiException {
		int length = receivePacket(channel, store);
		byte[] b = store.array();
		flags = b[FLAGS];
		boolean extended = TextUtils.getBit(flags, EXTENDED_BIT);
		int header = extended ? EXTD_HEADER : BASE_HEADER;
		// Checked before the source and the sequences are read at header to header + 3, so those
		// reads stay within the frame.
		if (length < header + TRANSPORT) {
			throw new CeiException("PACKET TOO SHORT: " + length);
		}
		// LEN counts the bytes after the header. Base header with LEN 6 gives BASE_HEADER + 6;
		// extended length bytes 0x01 0x04 give EXTD_HEADER + 260.
		int declared = header + (extended ? ((b[EXT_LEN1] & 0xFF) << 8) | (b[EXT_LEN2] & 0xFF) : b[BASE_LEN] & 0xFF);
		// A frame shorter than declared is always refused; a longer one only when chunkCutter is
		// false.
		if (declared > length || (declared < length && !chunkCutter)) {
			throw new CeiException("INVALID LENGTH: " + declared + "!=" + length);
		}
		// Addresses are big-endian.
		destination = (short) (((b[ADDRESS1] & 0xFF) << 8) | (b[ADDRESS2] & 0xFF));
		// The source follows the header, so it moves by the two extended length bytes.
		source = (short) (((b[header] & 0xFF) << 8) | (b[header + 1] & 0xFF));
		senderSequence = b[header + 2];
		receiverSequence = b[header + 3];
		dataOffset = header + TRANSPORT;
		// A packet without the data bit reports no data, even when bytes follow the transport
		// part.
		dataLength = isDataPacket() ? declared - dataOffset : 0;
	}

	private boolean flag(int bit) {
		return TextUtils.getBit(flags, bit);
	}

	public boolean isPollingPacket() {
		return flag(POLLING_BIT);
	}

	public boolean isDataPacket() {
		return flag(DATA_BIT);
	}

	public boolean isAck() {
		return flag(ACK_BIT);
	}

	public boolean isSequenceForced() {
		return flag(FORCED_BIT);
	}

	public byte getSenderSequence() {
		return senderSequence;
	}

	public byte getReceiverSequence() {
		return receiverSequence;
	}

	public short getSourceLogicAddress() {
		return source;
	}

	public short getDestinationLogicAddress() {
		return destination;
	}

	/** The CRC type the peer framed this packet with. */
	public byte getFrameCrcType() {
		return getCrcType();
	}

	/** The application data (empty for a packet without data). */
	public ByteStore getData() {
		// Before receive, offset and length are 0, which gives empty data.
		return ByteStore.from(store.array(), dataOffset, dataLength);
	}

	@Override
	protected String getString(boolean debug) {
		return comma(super.getString(debug)) + "src=" + source + ",dst=" + destination + ",S=" + senderSequence + ",R=" + receiverSequence
				+ (isPollingPacket() ? ",POLLING" : "") + (isAck() ? ",ACK" : "") + (isSequenceForced() ? ",FORCED" : "")
				+ (isDataPacket() ? ",data=" + getData().toHexString(dataLength) : "");
	}
}
