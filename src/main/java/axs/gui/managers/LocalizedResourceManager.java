package axs.gui.managers;

import axs.gui.util.CustomResourceSettings;
import axs.util.StringUtils;
import axs.wsm.data.DataException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * A lookup for the program's localized user interface strings and formatter data.
 * <p>
 * This is an alternative to the {@link ResourceManager} for environments which support
 * multiple language models.<br>
 * The difference is that this ResourceManager is not static: its state changes according
 * to the current locale and overrides (i.e. according to the instance).
 */
public class LocalizedResourceManager implements ILocalizedResourceManager {

	/** Properties to override the default bundle. */
	private final Properties overrides;

	/** A localized bundle. */
	private final ResourceBundle bundle;

	/** The current locale. */
	private final Locale locale;

	/**
	 * Instantiates resources from the default bundle.
	 * <p>
	 * Customizations are applied to override the bundle's translations.
	 * 
	 * @param locale
	 * 	The current program locale.
	 * @param customResourceSettings
	 * 	The overrides.
	 * @throws DataException 
	 */
	public LocalizedResourceManager(Locale locale,CustomResourceSettings customResourceSettings) throws DataException {
		// Overrides are read once; later changes to the settings object are not seen by this
		// instance.
		overrides = customResourceSettings.getContents();

		// Load the bundle
		bundle = ResourceBundle.getBundle("data/languages/ProgramResources",locale);
		this.locale = locale;
	}


	/**
	 * Obtains a localized string referenced by the provided key.
	 * <p>
	 * The value may have been customized according to the environment representation
	 * (i.e. according to the implementation class).
	 * 
	 * @param key
	 * 	The key which identifies the property.
	 * @return
	 * 	The localized value, or an escape-value (e.g. "<code>!318098!</code>") if the
	 * 	key cannot be mapped.
	 */
	@Override
	public String getString(String key) {
		final String overriden = overrides.getProperty(key);
		// An override that is empty does not hide the bundle value, so an empty string can never
		// be forced as a translation.
		if (!StringUtils.isEmptyString(overriden)) return overriden;

		if (bundle.containsKey(key))
			return bundle.getString(key);

		// Example: a missing key "Save" yields "!Save!", which ResourceManager.isTranslationFound
		// treats as not found.
		return '!' + key + '!';
	}

	/**
	 * Obtains a localized string referenced by the provided key or a default
	 * value if the key cannot be resolved.
	 * 
	 * @param key
	 * 	The key which identifies the property.
	 * @param defaultValue
	 * 	The value to return if the key cannot be mapped.
	 * @return
	 * 	The localized value, or the default value chosen.
	 */
	@Override
	public String getString(String key, String defaultValue) {
		final String overriden = overrides.getProperty(key);
		if (!StringUtils.isEmptyString(overriden)) return overriden;

		if (bundle.containsKey(key))
			return bundle.getString(key);

		return defaultValue;
	}

	/**
	 * @param key
	 * 	The key which identifies the value.
	 * @param params
	 * 	The parameters to insert in the message (if not <code>null</code>), according
	 * 	to the locale's  pattern rules.
	 * @return
	 * 	A parametrized and customized value.
	 */
	@Override
	public String getParamString(String key,Object... params) {
		String value = getString(key);
		// A null array becomes one empty argument so format does not receive null; placeholder {0}
		// then renders as an empty string.
		if (params == null) params = new Object[] {""};

		// The pattern is the resolved string, so an escaped "!key!" value is formatted as a
		// literal pattern too.
		return new MessageFormat(value,locale).format(params);
	}

	/**
	 * @return
	 * 	The backing bundle, without customizations.
	 */
	@Override
	public ResourceBundle asBundle() {
		return bundle;
	}

	/**
	 * Whether a translation for the provided key exists in the default bundle.
	 * <p>
	 * It does not imply, of course, that the underlying value is semantically correct, or
	 * would be non-null in every locale.<br>
	 * The overrides are not taken into account.<br>
	 * However, this method may be useful whenever it is necessary to format a message.
	 */
	@Override
	public boolean isTranslated(String key) {
		return bundle.containsKey(key);
	}

}
