/*
 * Builds and describes the byte frames of a field protocol whose codes are named in
 * Protocol.CODES. Each builder sizes a ByteStore, writes a leading Protocol code byte and then the
 * payload, and rewinds the store so readers start at the first byte. The string helpers turn reply
 * codes, message codes and whole frames into log text, and decode an envelope first when a
 * provider is given. A static initializer sorts every code by its name prefix so fromType can tell
 * master codes from slave codes.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.field.protocol.EncryptedEnvelope;
import axs.field.protocol.EncryptionProvider;
import axs.field.protocol.Envelope;
import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.Stringifier;
import axs.util.TextUtils;

import java.io.IOException;

public class SPPUtils {
	private static final boolean HEX = true;
	private static SPPUtils.MessageType[] TYPES;
	private static final String[] SND_RCV;

	/**
	 * Codes are compared as unsigned, so a byte of -128 gives REBOOT; values other than 0, 1, 2, 4
	 * and 128 are shown as INVALID with their hex value.
	 */
	public static String getReplyCode(byte code) {
		switch (MathUtils.getUnsignedByte(code)) {
		case 1:
			return "NACK";
		case 2:
			return "WACK";
		case 4:
			return "FORCE";
		case 128:
			return "REBOOT";
		default:
			return "INVALID[" + TextUtils.hex(code) + "]";
		case 0:
			return "ACK";
		}
	}

	public static String toString(byte code) {
		return toString(code, false);
	}

	public static String toString(byte code, boolean hex) {
		return TextUtils.getString(Protocol.CODES, MathUtils.getUnsignedByte(code), hex, 16);
	}

	public static boolean isEncrypted(EncryptionProvider provider, byte type) {
		if (provider == null) {
			return false;
		} else {
			return type == provider.getType(true) || type == provider.getType(false);
		}
	}

	public static String toString(Debugger debugger, EncryptionProvider provider, FieldMessage message, Envelope env) {
		if (message == null) {
			return "null";
		} else if (provider != null && env != null) {
			try {
				return messageToString(EncryptedEnvelope.getMessage(debugger, provider, message, env).bytestore,
						false);
			} catch (IOException ex) {
				ProxyDebugger.instance(debugger).error(ex);
				return message.toString();
			}
		} else {
			return message.toString();
		}
	}

	/**
	 * Copies store.size() bytes from the start of the backing array, not from the store's current
	 * position, and places them after the code byte, so a 3-byte store gives a 4-byte result.
	 */
	public static ByteStore getMessage(ByteStore store, byte code) {
		ByteStore result = new ByteStore(1 + store.size());
		result.putByte(code);
		System.arraycopy(store.array(), 0, result.array(), 1, store.size());
		result.rewind();
		return result;
	}

	/**
	 * Each IO adds four bytes: inputs 1 and 0 joined by MathUtils.getByte, inputs 3 and 2 joined
	 * the same way, a byte with bit 7 for box and bit 6 for tamper, and a byte with bit i set for
	 * each non-zero out[i]. For example, out = {1, 0, 2, 0} gives 0x05. Each IO needs at least
	 * four inputs.
	 */
	public static ByteStore getIOMessage(SPPUtils.IO... ios) {
		ByteStore result = new ByteStore(1 + 4 * ios.length);
		result.putByte(Protocol.SL_IOX_DIGITAL_IO);
		SPPUtils.IO[] ioArray = ios;
		int count = ios.length;
		for (int index = 0; index < count; ++index) {
			SPPUtils.IO x = ioArray[index];
			result.putByte(MathUtils.getByte(x.in[1], x.in[0]));
			result.putByte(MathUtils.getByte(x.in[3], x.in[2]));
			byte flags = 0;
			flags = (byte) ((int) TextUtils.setBit((long) flags, 7, x.box));
			flags = (byte) ((int) TextUtils.setBit((long) flags, 6, x.tamper));
			result.putByte(flags);
			flags = 0;

			for (int i = 0; i < x.out.length; ++i) {
				flags = (byte) ((int) TextUtils.setBit((long) flags, i, x.out[i] != 0));
			}

			result.putByte(flags);
		}

		result.rewind();
		return result;
	}

	public static ByteStore getIOMessage(byte[] ins, byte[] outs, boolean tamper, boolean box) {
		return getIOMessage(new SPPUtils.IO[] { new SPPUtils.IO(ins, outs, tamper, box) });
	}

	/**
	 * The frame is 72 bytes: code, major, minor, firmware in 11, section in 11, one skipped byte,
	 * boot loader in 9, one more skipped byte, the last field in 32 and a trailing int 0, since 3
	 * + 11 + 11 + 1 + 9 + 1 + 32 + 4 = 72.
	 */
	public static ByteStore getFwReleaseMessage(byte major, byte minor, String firmware, String section,
			String boot_loader, String dummy_field) {
		ByteStore result = new ByteStore(72);
		result.putByte(Protocol.SL_FW_RESPONSE);
		result.putByte(major);
		result.putByte(minor);
		result.putByteString(firmware, 11);
		result.putByteString(section, 11);
		result.move(1);
		result.putByteString(boot_loader, 9);
		result.move(1);
		result.putByteString(dummy_field, 32);
		result.putInt(0);
		result.rewind();
		return result;
	}

	public static ByteStore getKeyPressed(byte key) {
		ByteStore result = new ByteStore(2);
		result.putByte(Protocol.SL_READ_KEY);
		result.putByte(key);
		result.rewind();
		return result;
	}

	public static byte checkDigit(byte digit) throws SppParseException {
		if (digit >= 0 && digit <= 9) {
			return digit;
		} else {
			throw new SppParseException("INVALID DIGIT DETECTED: [" + TextUtils.hex(digit) + "]");
		}
	}

	public static boolean isDec(byte[] buf, int off, int len) {
		for (int idx = 0; idx < len; ++idx) {
			byte b = buf[off + idx];
			if (b < 0 || b > 9) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Badge frames are 22 bytes: the code, the data, 0xFF filler and the direction as the last
	 * byte, because filling stops with one byte free. Here the bytes are copied unchanged, so at
	 * most 20 fit; with len 8 there are 12 filler bytes.
	 */
	public static ByteStore readBcd(byte[] buf, int off, int len, byte direction) throws SppParseException {
		ByteStore result = new ByteStore(22);
		result.putByte(Protocol.SL_READ_BADGE);

		int i;
		for (i = 0; i < len; ++i) {
			result.putByte(buf[off + i]);
		}

		while (result.available() > 1) {
			result.putByte(MathUtils.getByte(255));
		}

		result.putByte(direction);
		result.rewind();
		return result;
	}

	public static ByteStore readBadge(String badge, int off, int len, byte direction) throws SppParseException {
		ByteStore result = new ByteStore(22);
		result.putByte(Protocol.SL_READ_BADGE);
		// An odd-length substring gets an F appended so the digits pair into whole bytes: "12345"
		// becomes "12345F", which is three bytes.
		result.write(Stringifier.hex(badge.substring(off, off + len) + (MathUtils.isOdd(len) ? "F" : "")));

		while (result.available() > 1) {
			result.putByte(MathUtils.getByte(255));
		}

		result.putByte(direction);
		result.rewind();
		return result;
	}

	public static ByteStore readBadge(byte[] buf, int off, int len, byte direction) throws SppParseException {
		ByteStore result = new ByteStore(22);
		result.putByte(Protocol.SL_READ_BADGE);

		int i;
		// two digits are packed into each byte; an odd count is padded with 0xF
		for (i = 0; i < len; ++i) {
			byte value2 = 15;
			byte value1 = checkDigit(buf[off + i]);
			// This second increment makes each pass consume two digits; for {1, 2, 3} the first
			// pass packs (1, 2) and the second packs (3, 15).
			++i;
			if (i < len) {
				value2 = checkDigit(buf[off + i]);
			}

			result.putByte(MathUtils.getByte(value1, value2));
		}

		while (result.available() > 1) {
			result.putByte(MathUtils.getByte(255));
		}

		result.putByte(direction);
		result.rewind();
		return result;
	}

	public static ByteStore fileData(byte[] map, int off, int len, short bathno) {
		ByteStore result = new ByteStore(5 + len);
		result.putByte(Protocol.SL_READ_FILE);
		result.putShort(bathno);
		result.putShort(MathUtils.getRightShort(len));
		result.write(map, off, len);
		result.rewind();
		return result;
	}

	public static ByteStore getAddressChanged(byte first, byte second) {
		ByteStore result = new ByteStore(3);
		result.putByte(Protocol.SL_ADDRESS_CFG);
		result.putByte(first);
		result.putByte(second);
		result.rewind();
		return result;
	}

	public static ByteStore serialChanged(int address, byte first_type, byte second_type, byte third_type,
			byte forth_type) {
		ByteStore result = new ByteStore(8);
		result.putByte(Protocol.SL_SERIAL_CFG);
		result.putInt24(address);
		result.putByte(first_type);
		result.putByte(second_type);
		result.putByte(third_type);
		result.putByte(forth_type);
		result.rewind();
		return result;
	}

	public static String messageToString(ByteStore store, boolean isFromRealPassathru) {
		return store == null ? "" : messageToString(store.array(), isFromRealPassathru);
	}

	/**
	 * A leading 0xFE (-2) marks a SOM header, and its next two bytes are printed unsigned. After
	 * it come the reply code, the message code name and a hex dump of the rest, so {0, 5} gives
	 * ACK plus the name of code 5. Any exception, as with {-2} alone, falls back to a hex dump of
	 * all bytes.
	 */
	public static String messageToString(byte[] data, boolean isFromRealPassathru) {
		if (data != null && data.length > 0) {
			int index;
			try {
				index = 0;
				String ex = "";
				if (data[0] == -2) {
					ex = ex + "SOM";
					ex = ex + "," + MathUtils.getUnsignedByte(data[1]);
					ex = ex + "," + MathUtils.getUnsignedByte(data[2]);
					ex = ex + ",";
					index = 3;
				}

				ex = ex + getReplyCode(data[index++]);
				if (data.length > index) {
					ex = ex + "," + toString(data[index++]);
					if (data.length > index) {
						ex = ex + "," + DataPrinter.hex(data, index, data.length - index);
					}
				}

				return ex;
			} catch (Throwable e) {
				return DataPrinter.hex(data);
			}
		} else {
			return "";
		}
	}

	public static String md5(String key) {
		char[] buf = key.toCharArray();
		return StringUtils.md5Encrypt(buf, 0, buf.length, false).toUpperCase();
	}

	public static String fromType(byte type) {
		return fromType(type, SND_RCV);
	}

	/**
	 * The MessageType ordinal picks the table column, so with SND_RCV a MASTER code gives SND,
	 * SLAVE gives RCV and OTHER gives OTHER. A code with no TYPES entry, or a table that is too
	 * short, returns the exception's text instead of throwing.
	 */
	public static String fromType(byte type, String[] table) {
		try {
			return table[TYPES[MathUtils.getUnsignedByte(type)].ordinal()];
		} catch (Throwable e) {
			return e.toString();
		}
	}

	static {
		SPPUtils.TYPES = new SPPUtils.MessageType[Protocol.CODES.length];

		for (int idx = 0; idx < SPPUtils.TYPES.length; ++idx) {
			String code = Protocol.CODES[idx];
			if (code.startsWith("SL_")) {
				SPPUtils.TYPES[idx] = SPPUtils.MessageType.SLAVE;
			} else if (code.startsWith("MS_")) {
				SPPUtils.TYPES[idx] = SPPUtils.MessageType.MASTER;
			} else {
				SPPUtils.TYPES[idx] = SPPUtils.MessageType.OTHER;
			}
		}

		SND_RCV = new String[] { "SND", "RCV", "OTHER" };
	}

	/**
	 * Holds one device's input and output state for getIOMessage. The constructor keeps the given
	 * arrays and the getters return them, so changes made through getIn or getOut show up in later
	 * messages.
	 */
	public static class IO {
		private final byte[] in;
		private final byte[] out;
		private final boolean tamper;
		private final boolean box;

		private static SPPUtils.IO empty() {
			return new SPPUtils.IO(new byte[4], new byte[4], false, false);
		}

		public static SPPUtils.IO normal(int... shorts) {
			SPPUtils.IO io = empty();

			for (int i = 0; i < Math.min(shorts.length, io.getIn().length); ++i) {
				io.getIn()[i] = MathUtils.getByte(shorts[i]);
			}

			return io;
		}

		public IO(byte[] in, byte[] out, boolean tamper, boolean box) {
			this.in = in;
			this.out = out;
			this.tamper = tamper;
			this.box = box;
		}

		public byte[] getIn() {
			return this.in;
		}

		public byte[] getOut() {
			return this.out;
		}

		public boolean isTamper() {
			return this.tamper;
		}

		public boolean isBox() {
			return this.box;
		}

		public ByteStore toMessage() {
			return SPPUtils.getIOMessage(new SPPUtils.IO[] { this });
		}

		public ByteStore andReturn(int... shorts) {
			return SPPUtils.getIOMessage(new SPPUtils.IO[] { this, normal(shorts) });
		}
	}

	/**
	 * Declaration order fixes the ordinals that fromType uses as table indexes.
	 */
	private static enum MessageType {
		MASTER, SLAVE, OTHER;

		private MessageType() {
		}
	}
}
