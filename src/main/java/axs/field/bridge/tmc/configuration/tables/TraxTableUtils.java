package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.TaggedMapRecordFilter;
import axs.db.types.TimeEnabled;

/**
 * The fields of the table lines: numbers zero-padded to a fixed width, flags as '1'/'0', texts
 * space-padded.
 */
public final class TraxTableUtils {

	/** Every record. */
	public static final TaggedMapRecordFilter EVERYTHING = TaggedMapRecordFilter.SELECT_ALL_RECORDS;

	/** Digits of a number field. */
	private static final int INT_LENGTH = 10;

	private TraxTableUtils() {
	}

	/**
	 * The number in 10 digits.
	 */
	public static String getInt(int value) {
		return getInt(value, INT_LENGTH);
	}

	/**
	 * The number in len digits (its last ones when longer).
	 */
	public static String getInt(long value, int len) {
		// The sign is dropped: -5 in 3 digits gives "005".
		StringBuilder sb = new StringBuilder(Long.toString(Math.abs(value)));
		while (sb.length() < len) {
			sb.insert(0, '0');
		}
		// A longer number keeps its last len digits: 12345 in 3 digits gives "345".
		return sb.substring(sb.length() - len);
	}

	/**
	 * The number in 2 digits.
	 */
	public static String getNum(byte value) {
		// The byte is read unsigned: (byte) -1 is 255, which gives "55".
		return getInt(value & 0xff, 2);
	}

	public static String get(boolean value) {
		return value ? "1" : "0";
	}

	/**
	 * Start and end of the validity, in seconds, 10 digits each; a disabled or missing validity
	 * gives zeroes.
	 */
	public static String get(TimeEnabled validity) {
		boolean on = validity != null && validity.isEnabled();
		// Milliseconds become seconds: a start of 1500000000000 ms gives "1500000000". The field
		// is always 21 characters, the two halves joined by '_'.
		return getInt(on ? validity.getTsStart() / 1000L : 0, INT_LENGTH) + "_" + getInt(on ? validity.getTsExpiration() / 1000L : 0, INT_LENGTH);
	}

	/**
	 * The text cut or space-padded to len characters; '_' (the field separator) becomes ' '.
	 */
	public static String getString(String text, int len) {
		// '_' is replaced before cutting, so it never shifts the fields of the line.
		StringBuilder sb = new StringBuilder(text == null ? "" : text.replace('_', ' '));
		if (sb.length() > len) {
			sb.setLength(len);
		}
		while (sb.length() < len) {
			sb.append(' ');
		}
		return sb.toString();
	}

	/**
	 * The bytes a packed line of len characters takes.
	 */
	public static int getPackedLength(int len) {
		// 5 characters take 3 bytes.
		return (len + 1) / 2;
	}

	/**
	 * The key of a line of the table.
	 */
	public static String getKey(ITraxTable table, String line) {
		return table.getKey(line);
	}
}
