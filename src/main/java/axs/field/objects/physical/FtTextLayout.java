/*
 * Builds the two-line reader display text for a person and parses such text back into a code, a
 * direction word and a time. The first line holds the formatted name; the second holds an entry or
 * exit word with a short time, a fixed granted word, or a date and time. TRADITIONAL_LAYOUT, read
 * once when the class loads, turns off the entry/exit format in both building and parsing so the
 * two stay consistent. Parsing cuts the content into two lines of clen columns.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.properties.AcSettings;
import axs.utilities.bundle.WordsForDisplay;
import axs.utilities.strings.layout.LayoutUtils;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class FtTextLayout extends ProxyDebugger {
    private static final boolean TRADITIONAL_LAYOUT = AcSettings.isReaderTraditionalLayout();

    /** number of columns */
	private final int clen;

	/**
	 * Holds one parsed display; code is the trimmed first line.
	 */
	public class Tokens {
		public final String code;
		public final String versus;
		public final String time;
		
		public Tokens(String code, String versus, String time) {
			this.code = code;
			this.versus = versus;
			this.time = time;
		}
		
		@Override public String toString() { return "[" + code + "," + versus + "," + time + "]"; }

		public boolean isAccessGrantedStringUsed() { return LayoutUtils.getAccessGrantedString().equals(code); }
	}

	
	public FtTextLayout(Debugger debugger) { this(debugger, 16); }

	public FtTextLayout(Debugger debugger, int clen) {
		super(debugger);
		this.clen = clen;
	}

	/**
	 * full defaults to true here, and firstEndLong to false in the next overload.
	 */
	public String getText(String shortName, String surName, boolean salto, boolean noDateTime, long mtime, boolean access, boolean suspended) {
		return getText(shortName, surName, salto, noDateTime, true, mtime, access, suspended);
	}
	
	public String getText(String shortName, String surName, boolean salto, boolean noDateTime, boolean full, long mtime, boolean access, boolean suspended) {
		return getText(shortName, surName, false, salto, noDateTime, full, mtime, access, suspended);
	}

	public String getText(String shortName, String surName, boolean firstEndLong, boolean salto, boolean noDateTime, boolean full, long mtime, boolean access, boolean suspended) {
        if (TRADITIONAL_LAYOUT) {
            salto = false;
        }

		final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(32);

		sb.append(LayoutUtils.makeShortName(TextUtils.cleanFromSpaces(shortName), firstEndLong, suspended,
				TextUtils.cleanFromSpaces(surName)));

		// getGrantedLayout is called even when the date-time branch ends up using the date or time
		// instead.
		final String time = salto ? getFTLayout(access, mtime) : getGrantedLayout();
		// With salto the second line is the direction word and time; with noDateTime it is the
		// granted word; otherwise a full date-time or a short time, chosen by full.
		sb.append(salto || noDateTime ? time : (full ? LayoutUtils.makeDateTime(mtime) : LayoutUtils.makeShortTime(mtime)));

		return sb.toString();
	}

	/**
	 * Centered to a fixed 16 columns, not to clen.
	 */
	private String getFTLayout(boolean access, long mtime) {
		final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(16);
		sb.append(getEntryWord(access));
		sb.append("  ");
		sb.append(TextUtils.getShortTime(mtime));
		return TextUtils.center(sb.toString(), 16);
	}

	private String getGrantedLayout() {
		final axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder(16);
		sb.append(WordsForDisplay.getText(58));
		return TextUtils.center(sb.toString(), 16);
	}

	/**
	 * In the date-time format the full flag is passed as the access argument, so it picks the
	 * direction word placed in the tokens.
	 */
	public Tokens parse(String content, boolean salto, boolean full) {
        if (TRADITIONAL_LAYOUT) salto = false;

        return salto ? parseFormatEntryExit(content) : parseFormatDateTime(content, full);
	}

	/**
	 * Content shorter than 2*clen throws from substring and is logged as an error; too few tokens
	 * in the second line is only debug-logged. Both return null.
	 */
	private Tokens parseFormatEntryExit(String content) {
		try {
			final String line1 = content.substring(0, clen);
			final String line2 = content.substring(clen, 2 * clen);
			final StringTokenizer st = new StringTokenizer(line2);
			final String versus = TextUtils.cleanFromSpaces(st.nextToken());
			if (!checkVersus(versus))
				return null;
			final String time = TextUtils.cleanFromSpaces(st.nextToken());
			if (!checkShortTime(time))
				return null;
			final String entryExit = TextUtils.cleanFromSpaces(line1);
			return new Tokens(entryExit, versus, time);
		} catch (NoSuchElementException e) {
			if (isDebug())
				debug("UNABLE TO PARSE(EE): [" + content + "]");
		} catch (Throwable e) {
			error(e);
		}
		return null;
	}

	private Tokens parseFormatDateTime(String content, boolean access) {
		try {
			final String line1 = content.substring(0, clen);
			final String line2 = content.substring(clen, 2 * clen);
			
			final StringTokenizer st = new StringTokenizer(line2);
			/* date token is ignored */
			TextUtils.cleanFromSpaces(st.nextToken());

			// Only the first five characters of the time token are kept, so 08:30:15 becomes
			// 08:30; a token shorter than five throws and is logged.
			final String time = TextUtils.cleanFromSpaces(st.nextToken()).substring(0, 5);
			if (!checkShortTime(time))
				return null;
			final String entryExit = TextUtils.cleanFromSpaces(line1);
			return new Tokens(entryExit, getEntryWord(access), time);
		} catch (NoSuchElementException e) {
			if (isDebug())
				debug("UNABLE TO PARSE(DT): [" + content + "][entry=" + access + "]");
		} catch (Throwable e) {
			error(e);
		} 
		return null;
	}

	/**
	 * Accepts exactly five characters with ':' at index 2, such as 08:30; null throws.
	 */
	public static boolean checkShortTime(String time) {
		return time.length() == 5 && time.charAt(2) == ':';
	}

	/**
	 * The word must equal display text 1 or 2, the same texts getEntryWord returns for true and
	 * false.
	 */
	public static boolean checkVersus(String versus) {
		return WordsForDisplay.getText(1).equals(versus) ||
                WordsForDisplay.getText(2).equals(versus);
	}
	
	public static String getEntryWord(boolean entry) {
		return entry ? 
				WordsForDisplay.getText(1) : 
				WordsForDisplay.getText(2);
	}
}
