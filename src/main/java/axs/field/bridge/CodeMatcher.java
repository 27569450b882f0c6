/*
 * Compiles the patterns once, when the matcher is built, and then checks each transaction's clean
 * card code against them in file order. The first pattern that matches drops the transaction.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Drops the transactions whose card code matches one of the regular expressions of a patterns
 * file, one a line ('#' starts a comment). A missing file drops nothing.
 */
public class CodeMatcher extends ProxyDebugger implements ICodeMatcher {

	private final List<Pattern> patterns = new ArrayList<>();

	public CodeMatcher(final String file, final Debugger debugger) {
		super(debugger);
		try {
			// ISO-8859-1 maps every byte to a character, so any byte content decodes. A missing or
			// unreadable file leaves the list empty.
			for (final String line : Files.readAllLines(Paths.get(file), StandardCharsets.ISO_8859_1)) {
				final String p = line.trim();
				if (p.isEmpty() || p.startsWith("#")) {
					continue;
				}
				try {
					// A bad line is logged and skipped, and the remaining patterns still load.
					patterns.add(Pattern.compile(p));
				} catch (PatternSyntaxException e) {
					error("INVALID PATTERN IN " + file + ": " + p);
				}
			}
			debug("CODE PATTERNS FROM " + file + ": " + patterns.size());
		} catch (IOException e) {
			debug("NO CODE PATTERNS: " + file);
		}
	}

	@Override
	public Transaction checkMatching(final Transaction transaction) {
		final String code = transaction.getCleanCardCode();
		// A transaction without a clean code is always kept.
		if (code != null) {
			for (final Pattern p : patterns) {
				// matches() needs the whole code to match: "12.*" drops "1234" but not "0123".
				if (p.matcher(code).matches()) {
					debug("DROPPED BY PATTERN " + p + ": " + code);
					return null;
				}
			}
		}
		return transaction;
	}
}
