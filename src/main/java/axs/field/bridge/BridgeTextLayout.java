package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.utilities.bundle.AlarmsForDisplay;

/**
 * Fills the layouts of LayoutSettings with the values of a transaction.
 */
public class BridgeTextLayout {

	protected final Debugger debugger;
	private final LayoutSettings settings;
	private final AlarmsTranslator translator;

	public BridgeTextLayout(final Debugger debugger, final LayoutSettings settings, final AlarmsTranslator translator) {
		this.debugger = debugger;
		this.settings = settings;
		this.translator = translator;
	}

	/**
	 * The text with the layouts of this layout's settings.
	 */
	public String getText(final String code, final String date, final String versus, final short result, final int reason,
			final boolean granted) {
		return getText(null, code, date, versus, result, reason, granted, null);
	}

	/**
	 * The text with the layouts of the given settings, those of this layout when null.
	 */
	public String getText(final LayoutSettings layout, final String code, final String date, final String versus,
			final short result, final int reason, final boolean granted, final Object[] parameters) {
		final LayoutSettings s = layout == null ? settings : layout;
		// With no settings at all the pattern is null and the fixed fallback below is used.
		final String pattern = s == null ? null : granted ? s.getGrantedLayout() : s.getFailureLayout();
		final String alarm = getAlarm(result, s != null && s.isCutAlarmString());
		// A missing or empty layout gives "code versus date alarm", separated by single spaces.
		if (pattern == null || pattern.isEmpty()) {
			return code + " " + versus + " " + date + " " + alarm;
		}
		final StringBuilder b = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			final char c = pattern.charAt(i);
			// A '%' as the last character is kept as written; outside tags '|' becomes a line
			// feed.
			if (c != '%' || i + 1 >= pattern.length()) {
				b.append(c == '|' ? '\n' : c);
				continue;
			}
			// Consumes the tag character, so "%%" gives one '%' and the tag is not read again.
			final char tag = pattern.charAt(++i);
			switch (tag) {
				case 'c': b.append(code); break;
				case 'd': b.append(date); break;
				case 'v': b.append(versus); break;
				case 'a': b.append(alarm); break;
				case 'r': b.append(getReason(reason)); break;
				case 'u': b.append(getUser(parameters)); break;
				case 'b': b.append(getDob(parameters)); break;
				case '%': b.append('%'); break;
				default:
					if (tag >= '1' && tag <= '9') {
						// %1 is parameters[0], %9 parameters[8]; a missing or null parameter gives
						// empty text.
						final int n = tag - '1';
						b.append(parameters != null && n < parameters.length && parameters[n] != null ? parameters[n] : "");
					} else {
						// An unknown tag is kept as written, e.g. "%x" stays "%x".
						b.append('%').append(tag);
					}
			}
		}
		return b.toString();
	}

	private String getAlarm(final short result, final boolean cut) {
		// Without a translator the shared display messages are used.
		final String text = translator == null ? AlarmsForDisplay.getMessage(result) : translator.getAlarmText(result);
		if (text == null) {
			return "";
		}
		final String trimmed = text.trim();
		final int space = trimmed.indexOf(' ');
		// Cutting keeps the first word: "Card expired today" gives "Card"; a one-word text stays
		// whole.
		return cut && space > 0 ? trimmed.substring(0, space) : trimmed;
	}

	/**
	 * The text of a reason code.
	 */
	protected String getReason(final int code) {
		// Reason 0 means none and prints as empty text.
		return code == 0 ? "" : Integer.toString(code);
	}

	/**
	 * The user of the reply parameters.
	 */
	protected String getUser(final Object[] extra) {
		return "";
	}

	/**
	 * The date of birth of the user of the reply parameters.
	 */
	protected String getDob(final Object[] extra) {
		return "";
	}
}
