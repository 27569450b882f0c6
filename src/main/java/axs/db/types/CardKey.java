package axs.db.types;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * Identity of a card: its code (up to 16 hex digits) and the id of its card format. Stored on 9
 * bytes: the code as BCD on 8 bytes ('F' padded), then the format id.
 */
public class CardKey implements Comparable, Serializable, Cloneable {

	static final long serialVersionUID = -4635296407618353460L;

	/** Bytes taken in a record layout. */
	public static final int SIZE = 9;

	/** Bytes of the code in a record layout. */
	public static final int CODE_BYTES = 8;

	/**
	 * Never null: the constructors and setCode turn null into "". At most 16 digits, two per BCD
	 * byte; SIZE 9 is 8 code bytes plus the format byte.
	 */
	private String code;

	private byte formatId;

	public CardKey() {
		this("", (byte) 0);
	}

	public CardKey(String code, byte formatId) {
		this.code = code == null ? "" : code;
		this.formatId = formatId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code == null ? "" : code;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public void copyTo(ByteStore bs) {
		bs.putBCD(code, CODE_BYTES);
		bs.putByte(formatId);
	}

	/**
	 * Reads the key from the next bytes of bs.
	 */
	public void set(ByteStore bs) {
		code = bs.getBCD(CODE_BYTES);
		formatId = bs.getByte();
	}

	/**
	 * Orders by format id, then by code.
	 */
	public int compareTo(Object o) {
		// Throws ClassCastException for anything but a CardKey.
		CardKey k = (CardKey) o;
		// Format ids compare as signed bytes, so ids above 127 order before 0.
		if (formatId != k.formatId)
			return formatId < k.formatId ? -1 : 1;
		return code.compareTo(k.code);
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CardKey))
			return false;
		CardKey k = (CardKey) o;
		return formatId == k.formatId && code.equals(k.code);
	}

	public int hashCode() {
		// Uses the same fields as equals, so equal keys hash alike.
		return 31 * code.hashCode() + formatId;
	}

	public Object clone() {
		return new CardKey(code, formatId);
	}

	public String toString() {
		return code + "/" + formatId;
	}
}
