package axs.db;

import java.io.Serializable;

/**
 * Bytes attached to a record outside its fixed layout (null when none).
 */
public class Payload implements Serializable {

	static final long serialVersionUID = -8571262318426300154L;

	private byte[] data = null;

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	/**
	 * @return the number of bytes, 0 when none
	 */
	public int getLength() {
		return data == null ? 0 : data.length;
	}

	/**
	 * Makes room for length bytes (none for 0), to be read in.
	 */
	public void setLength(int length) {
		// Zero or a negative length leaves no array, so getLength then returns 0.
		data = length <= 0 ? null : new byte[length];
	}

	public void copyFrom(Payload other) {
		// Clones the bytes so the two payloads never share an array; a null other, or one with no
		// data, clears this one.
		data = other == null || other.data == null ? null : other.data.clone();
	}

	public String toString() {
		return data == null ? "[]" : axs.db.util.DataPrinter.hex(data, 64);
	}
}
