package axs.field.bridge;

import axs.field.bridge.tables.TableUtils;
import axs.field.objects.physical.DisplayFormatter;
import axs.utilities.bundle.AlarmsForDisplay;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a text fit the display of a device: the decoder turns it into characters the display
 * has, the formatter lays it out in lines of lineSize characters, each padded to fillSize.
 */
public class TextFormatter {

	private final Formatter formatter;
	private final Decoder decoder;
	private final int decodeModality;

	public TextFormatter(final Formatter formatter, final Decoder decoder, final int decodeModality) {
		// A null formatter becomes DummyFormatter, so format() always has one.
		this.formatter = formatter == null ? new DummyFormatter() : formatter;
		this.decoder = decoder;
		this.decodeModality = decodeModality;
	}

	public String format(final String text, final int lineSize, final int fillSize) {
		return format(new String[] { text }, lineSize, fillSize);
	}

	/**
	 * Each entry starts a new line.
	 */
	public String format(final String[] lines, final int lineSize, final int fillSize) {
		final String[] decoded = new String[lines == null ? 0 : lines.length];
		for (int i = 0; i < decoded.length; i++) {
			// Null entries become empty text; without a decoder the text is used as is.
			decoded[i] = lines[i] == null ? "" : decoder == null ? lines[i] : decoder.decode(lines[i], decodeModality);
		}
		return formatter.format(decoded, lineSize, fillSize);
	}

	/**
	 * The display text of a transaction result.
	 */
	public String getAlarm(final short result, final int lineSize, final int fillSize) {
		return format(AlarmsForDisplay.getMessage(result), lineSize, fillSize);
	}

	/**
	 * Lays lines out for a display.
	 */
	public abstract static class Formatter {
		public abstract String format(String[] lines, int lineSize, int fillSize);
	}

	/**
	 * Leaves the text to the device: the lines are only joined by line feeds.
	 */
	public static class DummyFormatter extends Formatter {
		@Override
		public String format(final String[] lines, final int lineSize, final int fillSize) {
			// lineSize and fillSize are not used here.
			return String.join("\n", lines);
		}
	}

	/**
	 * Wraps words at lineSize characters, breaks lines at line feeds (and, in the extended format,
	 * at '|'), keeps at most maxLines lines and pads each line to fillSize with the fill
	 * character; the lines follow each other with no separator, the display wrapping at
	 * fillSize.
	 */
	public static class AutomaticFormatter extends Formatter {
		private final int maxLines;
		private final boolean extended;
		private final char fill;

		public AutomaticFormatter(final int maxLines, final boolean extended, final char fill) {
			this.maxLines = maxLines;
			this.extended = extended;
			this.fill = fill;
		}

		@Override
		public String format(final String[] lines, final int lineSize, final int fillSize) {
			final List<String> out = new ArrayList<>();
			// Both "\r\n" and "\n" break a line; in the extended format '|' does too.
			final String breaks = extended ? "\r?\n|\\|" : "\r?\n";
			for (final String text : lines) {
				// Limit -1 keeps trailing empty strings, so blank lines of the text stay.
				for (final String line : text.split(breaks, -1)) {
					wrap(line, lineSize, out);
				}
			}
			// Trailing empty lines are dropped, but one line always remains.
			while (out.size() > 1 && out.get(out.size() - 1).isEmpty()) {
				out.remove(out.size() - 1);
			}
			final StringBuilder b = new StringBuilder();
			// maxLines of 0 or below means no limit.
			for (int i = 0; i < out.size() && (maxLines <= 0 || i < maxLines); i++) {
				final String line = out.get(i);
				b.append(line);
				// Lines longer than fillSize are not cut; shorter ones are padded, e.g. "OK" with
				// fillSize 4 and fill ' ' gives "OK  ".
				for (int n = line.length(); n < fillSize; n++) {
					b.append(fill);
				}
			}
			return b.toString();
		}

		private static void wrap(final String line, final int lineSize, final List<String> out) {
			// lineSize of 0 or below means no wrapping; a blank line becomes empty.
			if (lineSize <= 0 || line.length() <= lineSize) {
				out.add(line.trim().isEmpty() ? "" : line);
				return;
			}
			String rest = line.trim();
			while (rest.length() > lineSize) {
				// Breaks at the last space within lineSize, else cuts hard at lineSize. E.g. "OPEN
				// THE GATE" with lineSize 8 gives "OPEN THE" and "GATE".
				int cut = rest.lastIndexOf(' ', lineSize);
				if (cut <= 0) {
					cut = lineSize;
				}
				out.add(rest.substring(0, cut).trim());
				rest = rest.substring(cut).trim();
			}
			out.add(rest);
		}
	}

	/**
	 * Turns a text into the characters a display shows.
	 */
	public abstract static class Decoder {
		/**
		 * @param modality how far the text is simplified (see DisplayFormatter)
		 */
		public abstract String decode(String text, int modality);
	}

	/**
	 * For the displays of printable ASCII only.
	 */
	public static class LegacyDecoder extends Decoder {
		@Override
		public String decode(final String text, final int modality) {
			return DisplayFormatter.decode(text, modality);
		}
	}

	/**
	 * For the displays that take the text in a charset.
	 */
	public static class CharsetDecoder extends Decoder {
		private final String charset;

		public CharsetDecoder(final String charset) {
			this.charset = charset;
		}

		@Override
		public String decode(final String text, final int modality) {
			// The modality is not used; the charset alone decides.
			return TableUtils.decode(null, text, charset);
		}
	}
}
