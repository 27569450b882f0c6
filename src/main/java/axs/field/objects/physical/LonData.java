package axs.field.objects.physical;

import axs.util.ByteStore;

/**
 * A LON network variable value (SNVT): its index and raw bytes, sent as index, length, bytes.
 */
public class LonData {

	private final byte index;
	private final byte[] value;

	public LonData(byte index, byte[] value) {
		this.index = index;
		// Null becomes empty, so value is never null and length() and copyTo() need no check.
		this.value = value == null ? new byte[0] : value;
	}

	public byte getIndex() {
		return index;
	}

	public byte[] getValue() {
		return value;
	}

	/**
	 * Bytes the values take in a message.
	 */
	public static int length(LonData[] data) {
		int length = 0;
		if (data != null)
			for (LonData d : data)
				if (d != null)
					length += 2 + d.value.length;
		return length;
	}

	public static void copyTo(ByteStore store, LonData[] data) {
		if (data == null)
			return;
		for (LonData d : data) {
			if (d != null) {
				store.putByte(d.index);
				// The length takes one byte, so a value must be at most 255 bytes.
				store.putByte((byte) d.value.length);
				store.write(d.value);
			}
		}
	}

	@Override
	public String toString() {
		return "SNVT[" + index + "," + value.length + "]";
	}

}
