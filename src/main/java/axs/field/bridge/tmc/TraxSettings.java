package axs.field.bridge.tmc;

import axs.field.bridge.PropertyBasedTransactionFormatterSettings;
import axs.util.properties.IObfuscatedProperties;
import axs.util.properties.IPropertiesGetter;

/**
 * Settings of a terminal, read from trax.properties on each call (so a reloaded file takes
 * effect); plain keys are read with {@code get}.
 */
public class TraxSettings extends PropertyBasedTransactionFormatterSettings {

	public TraxSettings(Trax trax) {
		super(TRAX_PROPERTIES);
	}

	/**
	 * props() fetches TraxProperties.getInstance() on each call, so the current instance is always
	 * used.
	 */
	private static final IPropertiesGetter TRAX_PROPERTIES = new IPropertiesGetter() {
		public IObfuscatedProperties props() {
			return TraxProperties.getInstance();
		}
	};

	public String get(String key, String defaultValue) {
		// Each get goes through props(), not a copy taken at construction.
		return props().get(key, defaultValue);
	}

	public int get(String key, int defaultValue) {
		return props().get(key, defaultValue);
	}

	public long get(String key, long defaultValue) {
		return props().get(key, defaultValue);
	}

	public boolean get(String key, boolean defaultValue) {
		return props().get(key, defaultValue);
	}
}
