package axs.utilities.bundle;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TreeMap;

/**
 * The language of the texts shown on displays and terminals, and the resource bundles that hold
 * them (one per family of texts, found on the class path by name).
 */
public final class BundleUtils {

	private static volatile Locale locale = Locale.getDefault();
	private static final Map<String, ResourceBundle> bundles = new TreeMap<String, ResourceBundle>();
	private static final Map<String, String> missing = new TreeMap<String, String>();

	private BundleUtils() {
	}

	/**
	 * The locale of a language code such as "it" or "en_US"; the default locale when empty.
	 */
	public static Locale getLocale(String language) {
		if (language == null || language.trim().length() == 0)
			return Locale.getDefault();
		String[] p = language.trim().split("[_-]");
		return p.length > 1 ? new Locale(p[0], p[1]) : new Locale(p[0]);
	}

	/**
	 * Makes the locale the one of the texts; the bundles are loaded again for it. Returns the
	 * failure, or null.
	 */
	public static Throwable assignLanguage(Locale newLocale) {
		try {
			synchronized (bundles) {
				locale = newLocale == null ? Locale.getDefault() : newLocale;
				bundles.clear();
				missing.clear();
			}
			return null;
		} catch (Throwable t) {
			return t;
		}
	}

	/**
	 * The bundle of the name for the locale, or null when there is none.
	 */
	public static ResourceBundle getBundle(String name, Locale loc) {
		try {
			return ResourceBundle.getBundle(name, loc == null ? locale : loc);
		} catch (MissingResourceException e) {
			return null;
		}
	}

	/**
	 * The text of the key in the bundle of the current language; "name#key" when not found.
	 */
	static String getText(String name, String key) {
		ResourceBundle b;
		synchronized (bundles) {
			b = bundles.get(name);
			if (b == null && !missing.containsKey(name)) {
				b = getBundle(name, locale);
				if (b == null)
					missing.put(name, "missing");
				else
					bundles.put(name, b);
			}
		}
		if (b != null) {
			try {
				return b.getString(key);
			} catch (MissingResourceException e) {
				// fall through
			}
		}
		return name.substring(name.lastIndexOf('/') + 1) + "#" + key;
	}

	public static String getReport() {
		synchronized (bundles) {
			return "locale=" + locale + " loaded=" + bundles.keySet() + " missing=" + missing.keySet();
		}
	}
}
