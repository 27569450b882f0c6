package axs.proto;

import axs.interfaces.Debugger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the time zone option of the java command line in the start file "fmc.sh"
 * (-Duser.timezone=...) equal to the configured time zone.
 */
public final class UserTimeZoneSetter extends FmcShTextFileProcessor {

	private static final String OPTION = "-Duser.timezone=";
	/**
	 * Group 1 is the value up to the first blank, quotes included; the quotes are removed before
	 * comparing.
	 */
	private static final Pattern OPTION_VALUE = Pattern.compile(Pattern.quote(OPTION) + "(\\S*)");
	/**
	 * java as a whole word followed by a blank or the end of the line, so javac or java.io do not
	 * match but /usr/bin/java does.
	 */
	private static final Pattern JAVA = Pattern.compile("\\bjava(?=\\s|$)");

	private final String timeZone;
	private final boolean write;
	private boolean present = false;
	private boolean equal = false;

	private UserTimeZoneSetter(Debugger logger, String timeZone, boolean write) {
		super(logger);
		this.timeZone = timeZone;
		this.write = write;
	}

	@Override
	public void processLine(String line) {
		String result = line;
		final Matcher m = OPTION_VALUE.matcher(line);
		if (m.find()) {
			present = true;
			// Each line with the option overwrites equal, so when there are several, the last one
			// decides.
			equal = m.group(1).replace("\"", "").equals(timeZone);
			if (write && !equal) {
				// Only the first occurrence on the line is replaced; quoteReplacement keeps any $
				// or \ in the zone literal.
				result = m.replaceFirst(Matcher.quoteReplacement(OPTION + timeZone));
				setChanged(true);
			}
		}
		super.processLine(result);
	}

	@Override
	public void processFinished() {
		// Without the option the first java command line gets it.
		if (write && !present) {
			for (int i = 0; i < lines.size(); i++) {
				final Matcher m = JAVA.matcher(lines.get(i));
				// Comment lines are skipped; "exec java -jar x" becomes "exec java
				// -Duser.timezone=UTC -jar x".
				if (!lines.get(i).trim().startsWith("#") && m.find()) {
					lines.set(i, lines.get(i).substring(0, m.end()) + " " + OPTION + timeZone + lines.get(i).substring(m.end()));
					setChanged(true);
					break;
				}
			}
		}
		super.processFinished();
	}

	/**
	 * True when the start file already runs java with the time zone, or when there is nothing to
	 * check (no time zone, no start file).
	 */
	public static boolean is(Debugger logger, String timeZone) {
		if (timeZone == null || timeZone.trim().length() == 0 || !exists()) {
			return true;
		}
		final UserTimeZoneSetter reader = new UserTimeZoneSetter(logger, timeZone.trim(), false);
		reader.run();
		// Also false when the option is missing from the file.
		return reader.equal;
	}

	/**
	 * Writes the time zone in the start file.
	 * @return true when the file was changed and saved.
	 */
	public static boolean set(Debugger logger, String timeZone) {
		if (timeZone == null || timeZone.trim().length() == 0 || !exists()) {
			return false;
		}
		final UserTimeZoneSetter writer = new UserTimeZoneSetter(logger, timeZone.trim(), true);
		writer.run();
		// save is attempted only when a line was changed.
		return writer.isChanged() && writer.save();
	}
}
