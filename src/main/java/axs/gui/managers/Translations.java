package axs.gui.managers;

import axs.gui.util.GuiLogger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Renamed resource keys: maps an old key to the key that now holds its translation. The map is
 * read once from data/languages/KeyAliases.properties; without that file every key maps to
 * itself.
 */
final class Translations {

	private static final String ALIASES = "data/languages/KeyAliases.properties";
	/**
	 * The aliases are read once, when the class is initialised, and never reloaded.
	 */
	private static final Properties aliases = load();

	private Translations() {
	}

	/** the current key for key; key itself when it was not renamed */
	static String get(String key) {
		if (key == null)
			return null;
		// An alias is followed one step only; an alias that points to another alias is not
		// resolved further.
		return aliases.getProperty(key, key);
	}

	private static Properties load() {
		Properties p = new Properties();
		try (InputStream in = Translations.class.getClassLoader().getResourceAsStream(ALIASES)) {
			// A missing file leaves the map empty without a warning.
			if (in != null)
				p.load(in);
		} catch (IOException e) {
			// A read failure is only logged, so the class still loads; keys read before the
			// failure stay mapped.
			GuiLogger.warn(Translations.class, "cannot read " + ALIASES + ": " + e.getMessage());
		}
		return p;
	}
}
