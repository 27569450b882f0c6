/*
 * Holds one process-wide locale in a volatile field. Setting null falls back to the default
 * locale.
 */
package axs.utilities;

import java.util.Locale;

/**
 * The language chosen for the program's texts.
 */
public final class LanguageObserver {

	private static volatile Locale locale = Locale.getDefault();

	private LanguageObserver() {
	}

	public static Locale getLocale() {
		return locale;
	}

	public static void setLocal(Locale newLocale) {
		locale = newLocale == null ? Locale.getDefault() : newLocale;
	}
}
