package axs.gui.managers;

import axs.gui.interfaces.LanguageListener;
import axs.gui.util.GuiLogger;

import com.google.common.base.Optional;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads the resource bundles of the client (under data/languages) for the current language and
 * tells the registered listeners when the language changes. Loaded bundles are kept until then.
 */
public final class BundleManager {

	private static final String BUNDLE_PATH = "data/languages/";
	private static final String DEFAULT_BUNDLE = "ProgramResources";
	/**
	 * The instance is created when the class loads, so every caller shares one cache and one
	 * listener list.
	 */
	private static final BundleManager INSTANCE = new BundleManager();

	/**
	 * The map is concurrent so that getBundle may run on several threads; computeIfAbsent loads
	 * each bundle name once until the cache is cleared.
	 */
	private final ConcurrentHashMap<String, AxsResources> bundles = new ConcurrentHashMap<>();
	private final CopyOnWriteArrayList<LanguageListener> listeners = new CopyOnWriteArrayList<>();

	private BundleManager() {
	}

	public static BundleManager getInstance() {
		return INSTANCE;
	}

	/** the local bundle of that name in the current language; a missing bundle reads as empty */
	public AxsResources getBundle(String bundleName) {
		// The bundle is read in the default locale at the time of first use, and that locale stays
		// fixed for this entry until fireLanguageChanged clears it.
		return bundles.computeIfAbsent(bundleName, n -> new AxsResources(loadLocal(n), null, Locale.getDefault()));
	}

	/**
	 * Resources read first from the given properties; with fill, keys they lack are taken from
	 * the local bundle of that name.
	 */
	public AxsResources getBundle(String bundleName, Properties properties, boolean fill) {
		// This result is never cached, so each call reads the local bundle again when fill is set.
		return new AxsResources(fill ? loadLocal(bundleName) : null, properties, Locale.getDefault());
	}

	/** the string from the default bundle, "!key!" when missing */
	public String getString(String key) {
		return getBundle(DEFAULT_BUNDLE).getString(key);
	}

	public Optional<String> getOptionalString(String key) {
		return getBundle(DEFAULT_BUNDLE).getOptionalString(key);
	}

	/** a listener registered twice is told once */
	public void register(LanguageListener listener) {
		if (listener != null)
			listeners.addIfAbsent(listener);
	}

	/** drops the loaded bundles, so they are read again in the new language, and tells the listeners */
	public void fireLanguageChanged(Locale newLocale) {
		// The cache is cleared before any listener runs, so a listener that reads strings gets
		// them freshly loaded. They are loaded in Locale.getDefault(), not in newLocale, so the
		// default must already be the new language.
		bundles.clear();
		// The copy-on-write list is iterated as a snapshot. A listener registered during this loop
		// is not told of this change.
		for (LanguageListener l : listeners)
			l.languageXatlasChanged(newLocale);
	}

	private static ResourceBundle loadLocal(String bundleName) {
		try {
			// The name is resolved as a path under data/languages, with the usual locale suffixes
			// tried by ResourceBundle.
			return ResourceBundle.getBundle(BUNDLE_PATH + bundleName, Locale.getDefault());
		} catch (MissingResourceException e) {
			GuiLogger.warn(BundleManager.class, "resource bundle " + bundleName + " not found");
			// A null bundle makes every key read as absent, so strings from it show as "!key!".
			return null;
		}
	}
}
