package axs.field.bridge.x1;

import axs.interfaces.Debugger;

/**
 * The font of the terminal display for a language, and the charset of its texts: 0 Latin-1
 * (western languages), 1 Latin-2 (central Europe), 2 Cyrillic, 3 Greek, 4 Turkish.
 */
public final class FontEncoding {

	private static final String[] CHARSETS = { "ISO-8859-1", "ISO-8859-2", "ISO-8859-5", "ISO-8859-7", "ISO-8859-9" };

	private FontEncoding() {
	}

	public static byte getFontEncoding(Debugger debugger, String language) {
		// Only the first two letters count and case is ignored, so "PL-pl" gives 1. Null or
		// unknown gives 0.
		String l = language == null ? "" : language.trim().toLowerCase();
		if (l.length() > 2) {
			l = l.substring(0, 2);
		}
		byte encoding;
		switch (l) {
			case "pl": case "cs": case "sk": case "hu": case "ro": case "sl": case "hr":
				encoding = 1;
				break;
			case "ru": case "bg": case "uk": case "sr": case "mk":
				encoding = 2;
				break;
			case "el":
				encoding = 3;
				break;
			case "tr":
				encoding = 4;
				break;
			default:
				encoding = 0;
		}
		if (debugger != null && debugger.isDeepDebug()) {
			debugger.debug("getFontEncoding(" + language + ") = " + encoding);
		}
		return encoding;
	}

	public static String getCharset(Debugger debugger, String language) {
		// The encoding is the index into CHARSETS, so the switch and the array must stay in step
		// (0..4).
		return CHARSETS[getFontEncoding(debugger, language)];
	}
}
