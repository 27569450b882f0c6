package axs.gui.managers;

import com.google.common.base.Optional;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Translated strings of the client: a resource bundle, optionally replaced by remote properties,
 * with overrides that win over both. A missing key reads as "!key!".
 */
public class AxsResources {

	private final ResourceBundle bundle;
	private final Properties remote;
	private final Locale locale;
	/**
	 * This is volatile so that lookups on other threads see a newly set override map at once.
	 */
	private volatile Properties overrides = new Properties();

	/**
	 * @param bundle local bundle; may be null when only remote properties exist
	 * @param remote properties read from the server, looked up before the bundle; may be null
	 */
	public AxsResources(ResourceBundle bundle, Properties remote, Locale locale) {
		this.bundle = bundle;
		this.remote = remote;
		this.locale = locale;
	}

	/** properties that win over the bundle; null clears them */
	public void setOverrides(Properties overrides) {
		this.overrides = overrides != null ? overrides : new Properties();
	}

	public Optional<String> getOptionalString(String key) {
		if (key == null)
			return Optional.absent();
		String v = overrides.getProperty(key);
		// An empty override does not count, so it cannot blank a translation; the lookup falls
		// through to the remote properties and then the bundle.
		if (v != null && !v.isEmpty())
			return Optional.of(v);
		// This tests containsKey rather than the value, so a key present remotely wins over the
		// bundle even when its text is empty.
		if (remote != null && remote.containsKey(key))
			return Optional.of(remote.getProperty(key));
		if (bundle != null) {
			try {
				// With a bundle, a missing key ends the search as absent and does not fall back to
				// anything else.
				return Optional.of(bundle.getString(key));
			} catch (MissingResourceException e) {
				return Optional.absent();
			}
		}
		return Optional.absent();
	}

	/** the translation, or "!key!" when there is none */
	public String getString(String key) {
		return getOptionalString(key).or('!' + key + '!');
	}

	/** the translation used as a MessageFormat pattern for params */
	public String getString(String key, Object[] params) {
		// Null params format as no arguments. The pattern is applied in the locale of these
		// resources, so "{0} of {1}" with [1, 3] gives "1 of 3".
		return new MessageFormat(getString(key), locale).format(params == null ? new Object[0] : params);
	}
}
