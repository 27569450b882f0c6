package axs.field.bridge;

import axs.db.Transaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * One line per record: a transit as its time in the date format followed by its direction
 * letter, any other record (a count) as its text; no record gives the no-data text.
 */
public class BasicEnquiryFormatter implements EnquiryFormatter {

	private final String format;
	private final String entry;
	private final String exit;
	private final String noData;

	public BasicEnquiryFormatter(final String format, final String entry, final String exit, final String noData) {
		this.format = format;
		this.entry = entry;
		this.exit = exit;
		this.noData = noData;
	}

	@Override
	public String[] getStrings(final ArrayList records) {
		// Null and empty lists both give one no-data line, never an empty array.
		if (records == null || records.isEmpty()) {
			return new String[] { noData };
		}
		// Built per call: SimpleDateFormat is not thread-safe, so it is not shared.
		final SimpleDateFormat df = new SimpleDateFormat(format);
		final String[] lines = new String[records.size()];
		for (int i = 0; i < lines.length; i++) {
			final Object o = records.get(i);
			if (o instanceof Transaction) {
				final Transaction t = (Transaction) o;
				// No separator between time and letter: format "HH:mm" with entry "E" gives
				// "08:15E".
				lines[i] = df.format(t.getTimeStamp()) + (t.getEntry() ? entry : exit);
			} else {
				lines[i] = String.valueOf(o);
			}
		}
		return lines;
	}
}
