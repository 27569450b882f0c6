/*
 * Frames CEI packets on a byte channel. On send, the CRC type goes into the low two bits of FLAGS,
 * a two-byte checksum is appended, and every byte is escaped between STX and ETX. On receive,
 * bytes are read from STX to ETX and unescaped, and the trailing checksum is checked using the CRC
 * type found in the incoming FLAGS. The crcType field is shared by both directions, so a received
 * packet sets the CRC type used by the next send.
 */
package axs.field.bridge.sec.cei.packet;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.protocol.Dumper;
import axs.field.protocol.IBaseChannelAdapter;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.crc.Crc16;
import axs.util.logger.Logger;

import java.io.IOException;

public class CeiEnvelopPacket extends ProxyDebugger {

	protected static final byte STX = 0x02;

	protected static final byte ETX = 0x03;

	/**
	 * Escape prefix: the escaped byte follows with bit 7 set, so an STX in the payload goes out as
	 * 0x10 0x82.
	 */
	protected static final byte DLE = (byte)0x10;

	/**
	 * XON, XOFF, CR and LF are escaped only when the parameters select stuffing type B.
	 */
	protected static final byte XON = 0x11;

	protected static final byte XOFF = 0x13;

	protected static final byte CR = 0x0D;

	protected static final byte LF = 0x0A;
	
	// ---------
	// HEADER
	// ---------

	protected static final byte BASE_LEN = 0;

	/**
	 * Index of the flags byte in the unstuffed packet; its two least significant bits carry the
	 * CRC type.
	 */
	protected static final byte FLAGS = 1;

	protected static final byte ADDRESS1 = 2;

	protected static final byte ADDRESS2 = 3;

	// ---------
	// EXTENDED HEADER
	// ---------

	protected static final byte EXT_LEN1 = 4;

	protected static final byte EXT_LEN2 = 5;

	// ---------
	// HEADER SIZES
	// ---------
	
	@SuppressWarnings("unused")
  protected static final byte BASE_HEADER = ADDRESS2 + 1;

	@SuppressWarnings("unused")
  protected static final byte EXTD_HEADER = EXT_LEN2 + 1;

	// ---------------------
	// CRC TYPE
	// ---------------------

	public static final byte CRC2 = 0;

	/**
	 * These values match the two-bit code in FLAGS; code 3 has no constant and is treated as no
	 * CRC.
	 */
	public static final byte CRC16 = 1;

	public static final byte CRC_NONE = 2;

	@Override
  public final String toString() {

		return TextUtils.getName(this) + "[" + getString() + "]";

	}

	protected final String getString() {

		return getString(isDeepDebug());

	}

	protected final String comma(String value) {

		return TextUtils.isEmpty(value) ? "" : value + ",";

	}

	/**
	 * Returns an empty string unless debug is set, so toString normally yields just the name with
	 * empty brackets.
	 */
	protected String getString(boolean debug) {

		if (debug) {

			return 	"packetType=" + (isPacketTypeB() ? "B," : "A,") +

							"stuffingType=" + (isStuffingTypeB() ? "B," : "A,") +

							"crcType="+ (getCrcType() == CRC16 ? "CRC16" : getCrcType() == CRC2 ? "CRC2" : "CRC_NONE");

		} else {

			return "";

		}

	}

	// -----------------------------------
	// Variables
	// -----------------------------------

	private final CeiMessageParameters parameters;

	private ByteStore outBuffer;

	/**
	 * Stays CRC16 until setCrcType is called or a packet is received.
	 */
	private byte crcType = CRC16;

	public CeiEnvelopPacket(Debugger parent, CeiMessageParameters parameters) {

		super(parent);

		this.parameters = parameters;

	}

	protected final boolean isStuffingTypeB() { return parameters.isStuffingTypeB(); }

	protected final boolean isPacketTypeB() { return parameters.isProtocolTypeB(); }

	// --------------------------------
	// SEND AND RECEIVE
	// --------------------------------

	protected void sendPacket(IBaseChannelAdapter channel, ByteStore dataStore) throws IOException {

		channel.getLogDebugger().debug("DATA.SND >> " + dataStore.toHexString(dataStore.getPosition()));

		// The CRC is added before stuffing so it covers the raw bytes, and the checksum bytes are
		// escaped like any other byte.
		dataStore = getCrcPacket(dataStore);

		dataStore = getStuffedPacket(dataStore);

		Dumper stream = new Dumper(this, dataStore.size());

		try {

			// Only bytes up to the position are written, because the reused output buffer may be
			// larger than this packet.
			stream.write(channel, dataStore.array(), dataStore.getPosition());

		} finally {

			stream.closeWrite(channel.getLogDebugger());

		}

	}

	protected int receivePacket(IBaseChannelAdapter channel, ByteStore dataStore) throws IOException, CeiException {

		return receiveCrcPacket(channel, dataStore);

	}

	// ---------------------------------------------------
	// CRC TYPE
	// =====================
	// 00: CRC con somma unsigned bytes.
	// 01: CRC 16bit.
	// 10, 11: no crc.
	// =====================
	// The CRC type is carried by the two least significant
	// bits of the FLAGS header field.
	// ---------------------------------------------------

	protected final byte getCrcType() {

		return crcType;

	}

	public final void setCrcType(byte value) {

		// Masking keeps two bits, so 3 is stored as is and later handled by the default branches.
		crcType = (byte)(value & 3);

	}

	private byte getIncomingCrcType(ByteStore dataStore) {

		return (byte)((dataStore.array()[FLAGS] & 3));

	}

	private int receiveCrcPacket(IBaseChannelAdapter channel, ByteStore dataStore) throws IOException, CeiException {

			dataStore.rewind();

			// Gets the count of unescaped bytes between STX and ETX.
			int length = receive(channel, dataStore);

			// At least two bytes are needed so that FLAGS at index 1 exists before it is read.
			if (length < 2) {

				throw new IOException("Invalid length: "+length);

			}

			// Overwrites the CRC type used for the outgoing side too.
			crcType = getIncomingCrcType(dataStore);

			if (crcType ==  CRC2 || crcType == CRC16) {

				length -= 2;

				// Steps back over the last two bytes so getShort reads the trailing checksum; with
				// 10 bytes received, the checksum covers bytes 0 to 7 and is read from bytes 8 and
				// 9.
				dataStore.move(-2);

				short crc = dataStore.getShort();

				short calculated;

				if (crcType == CRC2) {

					calculated = getCrc2(dataStore, 0, length);

				} else {

					calculated = (short)Crc16.getCrc(dataStore.array(), 0, length);

				}

				channel.getLogDebugger().debug("DATA.RCV << " + dataStore.toHexString(length));

				if (calculated != crc) {

					throw new CeiException("INVALID CRC: 0x"+TextUtils.hex(calculated)+"!=0x"+TextUtils.hex(crc));

				}

				return length;

			} else {

				// With CRC type 2 or 3, no bytes are checksum, so the full length is payload.
				return length;

			}

	}

	private int receive(IBaseChannelAdapter channel, ByteStore dataStore) throws IOException {

		Dumper stream = new Dumper(this, dataStore.size());

		try {

			dataStore.rewind();

			byte b;

			// skip everything up to the start of the packet
			while((b = stream.readByte(channel)) != STX) {

			}

			// Only ETX ends the frame; an unescaped STX inside it is stored as data.
			while((b = stream.readByte(channel)) != ETX) {

				if (b == DLE) {

					// Bit 7 is cleared from the byte after DLE, and the result must be an
					// escapable byte: DLE 0x82 gives STX and is accepted, but DLE 0x41 gives 0x41
					// and is rejected.
					b = removeStuffing(stream.readByte(channel));

					if (!isStuffingNeeded(b)) {

						throw new IOException("STUFFING ERROR.");

					}

				}

				dataStore.putByte(b);

				if (dataStore.isFull()) {

					throw new IOException("BUFFER FULL");

				}

			}

			return dataStore.getPosition();

		} catch(Throwable t) {

			// Every failure, including the stuffing and buffer errors above, leaves as an
			// IOException built by Logger.
			throw Logger.getIOException(t);

		} finally {

			stream.closeRead(channel.getLogDebugger());

		}

	}

	private ByteStore getStuffedPacket(ByteStore inputBuffer) {

		// Takes the payload plus CRC as the bytes from index 0 up to the current position.
		int length = inputBuffer.getPosition();

		ByteStore outBuffer = getOutBuffer(length);

		outBuffer.putByte(STX);

		// Rewound so that getByte reads from index 0.
		inputBuffer.rewind();

		for(int x=0;x < length;x++) {

			addNextStuffedByte(inputBuffer, outBuffer);

		}

		outBuffer.putByte(ETX);

		return outBuffer;

	}

	// ---------------------------------------------------
	// Insertion of the CRC type bits.
	// ---------------------------------------------------
	// Applico in scrittura il formato del protocollo
	// prima di inviare il pacchetto.
	// ---------------------------------------------------

	private void setCrcType(ByteStore dataStore) {

		// Writes FLAGS bits 1 and 0: 00 for CRC2, 01 for CRC16, 10 for no CRC, and 11 for any
		// other code.
		switch(getCrcType()) {

			case CRC2:

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 1, false);

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 0, false);

				break;

			case CRC16:

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 1, false);

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 0, true);

				break;

			case CRC_NONE:

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 1, true);

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 0, false);

				break;

			default:

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 1, true);

				dataStore.array()[FLAGS] = (byte)TextUtils.setBit(dataStore.array()[FLAGS], 0, true);

				break;

		}

	}

	/**
	 * Expects the position at the end of the payload; putShort appends the checksum there and
	 * advances the position, so stuffing includes it.
	 */
	private ByteStore getCrcPacket(ByteStore dataStore) {

		setCrcType(dataStore);

		switch(getCrcType()) {

			case CRC2:

				dataStore.putShort(getCrc2(dataStore, 0, dataStore.getPosition()));

				break;

			case CRC16:

				dataStore.putShort((short)Crc16.getCrc(dataStore.array(), 0, dataStore.getPosition()));

				break;

			case CRC_NONE:

				break;

			default:

				break;

		}

		return dataStore;

	}

	/**
	 * Sums unsigned bytes and truncates to 16 bits; bytes 0xFF and 0x02 give 0x0101.
	 */
	private short getCrc2(ByteStore dataStore, int offset, int length) {

		short crc = 0;

		for (int x=0;x < length;x++) {

			crc += MathUtils.getUnsignedByte(dataStore.array()[offset + x]);

		}

		return crc;

	}

	private void addNextStuffedByte(ByteStore inputBuffer, ByteStore outBuffer) {

		byte b = inputBuffer.getByte();

		if (isStuffingNeeded(b)) {

			outBuffer.putByte(DLE);

			b = addStuffing(b);

		}

		outBuffer.putByte(b);

	}

	private byte addStuffing(byte value) {

	  return (byte)TextUtils.setBit(value, 7, true);

	}

	private byte removeStuffing(byte value) {

	  return (byte)TextUtils.setBit(value, 7, false);

	}

	/**
	 * STX, ETX and DLE are always escaped, so they never appear raw inside a frame.
	 */
	private boolean isStuffingNeeded(byte value) {

		switch(value) {

			case STX:
			case ETX:
			case DLE: return true;

			case LF:
			case CR:
			case XON:
			case XOFF: return isStuffingTypeB();

		}

		return false;

	}

	private ByteStore getOutBuffer(int length) {

		// Sized at twice the payload length.
		length *= 2;

		// A new buffer is allocated only when the kept one is too small; otherwise it is rewound
		// and reused, so each send overwrites the previous output.
		if (outBuffer == null || outBuffer.size() < length) {

			outBuffer = new ByteStore(length);

		} else {

			outBuffer.rewind();

		}

		return outBuffer;

	}

}
