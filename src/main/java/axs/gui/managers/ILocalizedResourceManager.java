package axs.gui.managers;

import java.util.ResourceBundle;

/**
 * A lookup for the program's localized user interface strings and formatter data. 
 * <p>
 * This interface exposes a strategy of localization for GUI elements based on a window-scope from
 * which the appearance / internationalization services will be provided.
 * 
 * The {@link LocalizedResourceManager} is a stand-alone strategy to provide this service, while the
 * {@link ResourceManager} is a global accessor.
 * 
 */
public interface ILocalizedResourceManager {

	/**
	 * Obtains a property according to the key which indexes it.
	 * <p>
	 * If the property cannot be found, a value enclosed in exclamation
	 * marks (i.e. <code>!key!</code>) will be returned.
	 * 
	 * @param key
	 * 	The key which identifies the property.
	 * @return
	 * 	The localized representation of the key, if possible, otherwise
	 * 	an exclamation-mark enclosed version of the argument.
	 */
	public abstract String getString(String key);

	/**
	 * Obtains a property according to the key which indexes it, or the provided
	 * value if the key cannot be resolved.
	 * 
	 * @param key
	 * 	The key which identifies the property.
	 * @param value
	 * 	The value to return if the key cannot be mapped.
	 * @return
	 * 	The localized representation of the key, if possible, otherwise
	 * 	the argument value.
	 */
	public abstract String getString(String key, String value);
	
	/**
	 * Obtains a parametrized property formatted with the provided
	 * parameters.
	 * <p>
	 * The pattern underlying the manager's <i>locale</i> is used for formatting.
	 * 
	 * @param key
	 * 	The key which identifies the property.
	 * @param params
	 * 	The parameters which are to be formatted in the message.
	 * @return
	 * 	The formatted localized message representing the key and formatted
	 * 	with the provided parameters.
	 */
	public abstract String getParamString(String key, Object... params);

	/**
	 * Exports the translations as a resource bundle.
	 * 
	 * @return
	 * 	The translations represented as a {@link ResourceBundle}.
	 */
	public abstract ResourceBundle asBundle();

	/**
	 * Checks whether a specific translation exists for the provided key.
	 * <p>
	 * This method is most likely to be used only for formatting purposes, whenever
	 * the localized string differs among locales according to the specification
	 * (e.g. <code>{something, is: male, female, neutral}</code>).<br>
	 * The value retrieved from {@link #getString(String)} would be always defined, even if
	 * it corresponds to an unmapped translation or "escape" value.
	 * <p>
	 * 
	 * @param key
	 * @return
	 * 	<code>true</code> if a non-escaped value can be retrieved according to the provided key,
	 * 	<code>false</code> otherwise (i.e. a translation does not exists according to the provided
	 * 	key).
	 */
	public abstract boolean isTranslated(String key);

}
