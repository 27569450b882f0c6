package axs.db.types;

import axs.util.ByteStore;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Parameter of an event or transaction: 8 bytes holding one value (int, key id, 16 nibbles, long,
 * short, byte, boolean or a text of up to 8 characters), with a type byte. Stored on 9 bytes.
 */
public class Union implements Serializable, Cloneable {

	static final long serialVersionUID = 1188216740431633612L;

	/** Bytes taken in a record layout. */
	public static final int SIZE = 9;

	public static final byte EMPTY = 0;

	public static final byte INT = 1;

	public static final byte KEY = 2;

	public static final byte NIBBLES = 3;

	public static final byte LONG = 4;

	public static final byte STRING = 5;

	public static final byte SHORT = 6;

	public static final byte BYTE = 7;

	public static final byte BOOLEAN = 8;

	private byte type = EMPTY;

	private final byte[] data = new byte[8];

	public boolean isEmpty() {
		return type == EMPTY;
	}

	private void setLong(byte type, long value) {
		this.type = type;
		for (int i = 7; i >= 0; i--) {
			data[i] = (byte) value;
			value >>= 8;
		}
	}

	private long getLong() {
		long v = 0;
		for (int i = 0; i < 8; i++)
			v = (v << 8) | (data[i] & 0xFF);
		return v;
	}

	public void setInt(int value) {
		setLong(INT, value);
	}

	/**
	 * Holds two ints, e.g. the id and the type of an object.
	 */
	public void setInt(int left, int right) {
		setLong(LONG, ((long) left << 32) | (right & 0xFFFFFFFFL));
	}

	/**
	 * Holds the id of a key (e.g. of a key cabinet).
	 */
	public void setKey(int keyId) {
		setLong(KEY, keyId);
	}

	/**
	 * Sets nibble index (0..15) to value (0..15), keeping the other nibbles.
	 */
	public void setNibble(byte value, int index) {
		if (index < 0 || index > 15)
			throw new IndexOutOfBoundsException("nibble " + index);
		if (type != NIBBLES) {
			java.util.Arrays.fill(data, (byte) 0);
			type = NIBBLES;
		}
		int b = index / 2;
		data[b] = (byte) (index % 2 == 0 ? (data[b] & 0x0F) | ((value & 0x0F) << 4) : (data[b] & 0xF0) | (value & 0x0F));
	}

	/**
	 * Holds a number, a boolean or a text (cut to 8 characters); other objects as their text.
	 */
	public void setObject(Object o) {
		if (o == null) {
			type = EMPTY;
			java.util.Arrays.fill(data, (byte) 0);
		} else if (o instanceof Integer)
			setLong(INT, ((Integer) o).intValue());
		else if (o instanceof Long)
			setLong(LONG, ((Long) o).longValue());
		else if (o instanceof Short)
			setLong(SHORT, ((Short) o).shortValue());
		else if (o instanceof Byte)
			setLong(BYTE, ((Byte) o).byteValue());
		else if (o instanceof Boolean)
			setLong(BOOLEAN, ((Boolean) o).booleanValue() ? 1 : 0);
		else {
			type = STRING;
			java.util.Arrays.fill(data, (byte) 0);
			byte[] b = o.toString().getBytes(StandardCharsets.ISO_8859_1);
			System.arraycopy(b, 0, data, 0, Math.min(8, b.length));
		}
	}

	public void copyTo(ByteStore bs) {
		bs.putByte(type);
		bs.write(data);
	}

	/**
	 * Reads the value from the next bytes of bs.
	 */
	public void set(ByteStore bs) {
		type = bs.getByte();
		bs.read(data, 0, data.length);
	}

	public Object clone() {
		Union u = new Union();
		u.type = type;
		System.arraycopy(data, 0, u.data, 0, data.length);
		return u;
	}

	public String toString() {
		switch (type) {
			case EMPTY:
				return "";
			case NIBBLES: {
				StringBuilder sb = new StringBuilder(16);
				for (int i = 0; i < 16; i++)
					sb.append(Character.toUpperCase(Character.forDigit(i % 2 == 0 ? (data[i / 2] >> 4) & 0x0F : data[i / 2] & 0x0F, 16)));
				return sb.toString();
			}
			case STRING: {
				int n = 0;
				while (n < 8 && data[n] != 0)
					n++;
				return new String(data, 0, n, StandardCharsets.ISO_8859_1);
			}
			case BOOLEAN:
				return Boolean.toString(getLong() != 0);
			case KEY:
				return "KEY " + getLong();
			default:
				return Long.toString(getLong());
		}
	}
}
