package axs.field.objects.physical;

import axs.interfaces.Debugger;

import java.nio.charset.Charset;
import java.text.Normalizer;

/**
 * Makes text fit a device display. Modality 0 replaces what is not printable ASCII with '?',
 * 1 also drops accents first (so "è" shows as "e"), 2 does both and turns the text to upper case.
 */
public class DisplayFormatter {

	private DisplayFormatter() {
	}

	public static String decode(String text, int modality) {
		if (text == null)
			return null;
		String s = text;
		if (modality >= 1)
			s = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		if (modality >= 2)
			s = s.toUpperCase();
		final StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			final char c = s.charAt(i);
			// Everything outside 0x20..0x7E becomes '?', including tabs and newlines; with
			// modality 0 "è" gives "?".
			out.append(c >= 0x20 && c < 0x7F ? c : '?');
		}
		return out.toString();
	}

	/**
	 * Decodes bytes of the given charset (null: ISO-8859-1) first when the text is given as such,
	 * then formats it and cuts it to maxLength (0: no limit).
	 */
	public static String decode(Debugger debugger, String text, int modality, String charset, int maxLength) {
		String s = text;
		if (s != null && charset != null) {
			try {
				// Each char is turned back into its byte, then the bytes are decoded in charset.
				// With an unknown charset the text stays as it was. A null charset skips this
				// step.
				s = new String(s.getBytes(Charset.forName("ISO-8859-1")), Charset.forName(charset));
			} catch (Throwable t) {
				if (debugger != null)
					debugger.error("Unable to use charset " + charset + ": " + t);
			}
		}
		s = decode(s, modality);
		// Cutting comes after formatting, so maxLength counts displayed characters.
		return s != null && maxLength > 0 && s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

}
