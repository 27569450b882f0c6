package axs.gui.managers;

import axs.client.UrlUtils;
import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;
import axs.util.thread.ThreadUtils;

import com.google.common.base.Optional;

import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * A lookup for the program's localized user interface strings and formatter data. 
 */
public class ResourceManager {

	/** The name of the remote resources. */
	private static final String RESOURCES_FILE = "ProgramResources";
	
	/** The instance resources are ready. */
	private static boolean resourcesDone;
	/** The resources are ready and waiting completed. */
	private static boolean hasWaitedDone;
	
	/** The resources. */
	private static AxsResources resources;
	
	/** The initialization lock. */
	private static final Object lock = new Object();
	
	/** The wait lock. */
	private static final Object wait = new Object();

	/**
	 * Loads the local bundle and launches a thread to load remote strings.
	 */
	static {
		// The local bundle is installed first so lookups work before the remote load finishes; the
		// thread may later replace it.
		synchronized (lock) {
			resources = loadResources();
			hasWaitedDone = false;
			resourcesDone = false;
			ThreadUtils.newThread(new Runnable() {
				@Override
				public void run() {
					final AxsResources remoteResources = loadRemoteResources(RESOURCES_FILE,true);
					if (remoteResources!=null) {
						resources = remoteResources;
					}
					// Both flags are set even when the remote load fails, so waiters stop waiting
					// either way.
					resourcesDone = true;
					hasWaitedDone = true;
				}
			}).start();
		}
	}

	public static void setOverrides(Properties overrides) {
		ResourceManager.getResources().setOverrides(overrides);	
	}



	private static AxsResources getResources() {
		// Serializes the first wait so only one caller sleeps and logs; later callers return at
		// once via hasWaitedDone.
		synchronized (wait) {
			waitForDone();
		}
		return resources;
	}

	private static void waitForDone() {
		if (hasWaitedDone) return;

		final long waitInit = System.currentTimeMillis();
		GuiLogger.info(ResourceManager.class,"waiting for resource availability ");
		// Polls at most 25 times at 100 ms, so a caller blocks for about 2.5 seconds at worst
		// before using whatever resources are set.
		for (int retry=0; retry<25 && !resourcesDone; retry++) ThreadUtils.suspend(100);
		final long waitDone = System.currentTimeMillis();
		GuiLogger.info(ResourceManager.class,"wait complete: "+resourcesDone+" ("+(waitDone-waitInit)+" ms).");

		// Set even after a timeout, so no later call waits again; a slower remote load still
		// replaces resources afterwards.
		hasWaitedDone = true;
	}

	/** Load local strings. */
	private static AxsResources loadResources() {
		return BundleManager.getInstance().getBundle(RESOURCES_FILE);
	}

	/** Load remote strings. */
	private static Properties loadRemoteBundle(String bundleName) throws IOException {
		if (bundleName == null) return null;
		
		final String resourceName = bundleName+".properties";
		GuiLogger.info(ResourceManager.class,"try to load remote resource bundle " + resourceName);
		final URL source = UrlUtils.getResourceURL(resourceName);
		final Properties properties = new Properties();
		properties.load(UrlUtils.getStreamFromUrl(source));
		GuiLogger.info(ResourceManager.class,"remote resource bundle " + resourceName
				+ " loaded");

		return properties;
	}

	/** Load remote strings. */
	private static synchronized AxsResources loadRemoteResources(String bundleName,boolean fill) {
		GuiLogger.debug(ResourceManager.class,"try to load remote resource bundle " + bundleName);
		
		final String localizedBundleName = localizeBundleName(bundleName);

		try {
			final Properties remoteProperties = loadRemoteBundle(localizedBundleName);
			if (remoteProperties == null) {
				GuiLogger.warn(ResourceManager.class,"remote resource bundle " + localizedBundleName + " not found");
				return null;
			}

			final Properties mergeProperties = new Properties();
			mergeProperties.putAll(remoteProperties);

			GuiLogger.debug(ResourceManager.class,"remote resource bundle "
					+ bundleName + " loaded: "
					+ mergeProperties.size() + " keys.");

			return BundleManager.getInstance().getBundle(bundleName, mergeProperties, fill);

		} catch (Exception e) {
			GuiLogger.warn(ResourceManager.class,"remote resource bundle "
					+ localizedBundleName + " not found");
			return null;
		}
	}

	/** Localize a resource name. */
	private static String localizeBundleName(String bundleName) {
		if (bundleName == null) return null;

		final Locale currentLocale = GuiProperties.getCurrentLocale();
		final String localSuffix = currentLocale.toString();

		// Example: locale it_IT gives "ProgramResources_it_IT"; an empty locale string yields the
		// bare name.
		if (localSuffix.length() > 0) {
			bundleName += '_' + localSuffix;
		} else {
			if (GuiProperties.getCurrentLocale().getVariant().length() > 0)
				bundleName += "___" + currentLocale.getVariant();
		}

		return bundleName;
	}

	/**
	 * Obtains a property based on the key which indexes it.
	 *
	 * @param key the key
	 * @return the corresponding value
	 */
	public static String getString(String key) {
		// The key may be remapped first; the warning and fallbacks use the remapped key.
		key = Translations.get(key);

		String value = getResources().getString(key);
		if (isTranslationFound(value)) return value;

		// Falls back to the local bundle manager when the current resources return an escaped or
		// null value; the final result may still be the escaped string.
		value = BundleManager.getInstance().getString(key);
		if (isTranslationFound(value)) return value;

		if (isTranslationFound(value)) return value;

		GuiLogger.warn(ResourceManager.class,"missing translation for key: " + key);

		return value;
	}
	
	/**
	 * Obtains a property based on the key which indexes it.
	 *
	 * @param key the key
	 * @return the corresponding value
	 */
	public static Optional<String> getOptionalString(String key) {
		key = Translations.get(key);
		
		final Optional<String> optional = ResourceManager.getResources().getOptionalString(key);
		if (optional.isPresent()) return optional;
		
		return BundleManager.getInstance().getOptionalString(key);
	}

	/**
	 * Obtains a formatted string (i.e. non-static) based on the current locale
	 * and the identifier which retrieves it.
	 * <p>
	 * Example:
	 * <pre>
	 * 	getString("CustomFullName",new String[] {"Smith"});
	 * </pre>
	 * This would first retrieve the string <code>CustomFullName = FirstName + " " + {LastName}</code>, then
	 * replace the {Param} with the provided values.<br>
	 * Providing more values than required parameters will result in ignoring the
	 * remaining ones. 
	 *
	 * @param key
	 * 	The key which identifies the message.
	 * @param params
	 * 	The parameters to insert in the message (if not <code>null</code>), according
	 * 	to the locale's  pattern rules.
	 * @return the corresponding value, formatted
	 */
	public static String getString(String key,Object[] params) {
		return getResources().getString(key,params);
	}
	
	/**
	 * @param value
	 * 	A translation from {@link #getString(String)}.
	 * @return
	 * 	<code>true</code> if the input value is not <code>null</code> and a specific
	 * 	translation was resolved, <code>false</code> otherwise.
	 */
	public static boolean isTranslationFound(String value) {
		if(value == null)
			return false;

		// Any value wrapped in exclamation marks counts as missing, including a real translation
		// that happens to start and end with '!'.
		if(value.startsWith("!") && value.endsWith("!"))
			return false;
		
		return true;
	}

	/**
	 * Obtains a property based on the key which indexes it,
	 * or a default value if the key cannot be resolved.
	 * <p>
	 * The value may be <code>null</code> in case the key does not exist and the
	 * default value is <code>null</code> as well.
	 *
	 * @param key
	 * 	The key which identifies the property.
	 * @param defaultValue
	 * 	The value to return if the key cannot be mapped.
	 * @return the corresponding value
	 */
	public static String getString(String key,String defaultValue) {
		final String mappedValue = getString(key);
		// getString already logs a warning for missing keys, so a default is returned only after
		// that warning.
		return ResourceManager.isTranslationFound(mappedValue) ? mappedValue : defaultValue;
	}

	/**
	 * Obtains an array of properties based on the key(s) which index them.
	 *
	 * @param keys the keys
	 * @return the corresponding values
	 */
	public static String[] getStrings(String[] keys) {
		if (keys == null) return null;

		final String[] values = new String[keys.length];
		for (int i=0; i<keys.length; i++)
			values[i] = getString(keys[i]);

		return values;
	}

	/**
	 * Obtains a parametrized property formatted with the provided
	 * parameters.
	 * <p>
	 * The pattern underlying the program's <i>locale</i> is used for formatting.
	 * 
	 * @param key
	 * 	The key which identifies the property.
	 * @param params
	 * 	The parameters which are to be formatted in the message.
	 * @return
	 * 	The formatted localized message representing the key and formatted
	 * 	with the provided parameters.
	 */
	public static String getParamString(String key,Object... params) {
		return getResources().getString(key,params);
	}
	
	/**
	 * Whether to show the XAtlas brand information.
	 * 
	 * @return <code>true</code> if info should be shown
	 */
	public static boolean isBrandConditionShowInfo() {
		// Info is shown unless the key resolves to something other than "false"; a missing key
		// counts as "false".
		return "false".equalsIgnoreCase(getString("brand.noinfo","false"));
	}

	/**
	 * @return
	 * 	An interface which is supposed to be used in strategies of localization for
	 * 	GUI elements based on an enclosing scope.
	 * <p>
	 * Unlike this, the {@link LocalizedResourceManager} is not static.
	 */
	public static ILocalizedResourceManager asLocalized() {
		return AsLocalized.INSTANCE;
	}

	private enum AsLocalized implements ILocalizedResourceManager {
		INSTANCE;

		@Override
		public String getString(String key) {
			return ResourceManager.getString(key);
		}

		@Override
		public String getString(String key,String value) {
			return ResourceManager.getString(key,value);
		}

		@Override
		public String getParamString(String key,Object... params) {
			return ResourceManager.getParamString(key,params);
		}

		@Override
		public ResourceBundle asBundle() {
			return ResourceAdapter.instance();
		}

		@Override
		public boolean isTranslated(String key) {
			// Resolves the full lookup chain, so unlike LocalizedResourceManager it also considers
			// loaded remote strings.
			return ResourceManager.isTranslationFound(ResourceManager.getString(key));
		}
	}
}
