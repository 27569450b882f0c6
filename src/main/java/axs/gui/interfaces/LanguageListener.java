package axs.gui.interfaces;

import java.util.Locale;

/**
 * Told when the language of the client changes.
 */
public interface LanguageListener {

	/**
	 * newLocale is the locale the client uses from now on.
	 */
	void languageXatlasChanged(Locale newLocale);
}
