package axs.gui.managers;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * The translations of ResourceManager seen as a ResourceBundle (for reports and other code that
 * takes a bundle): every key is looked up through ResourceManager, so a missing key gives
 * "!key!" rather than an exception.
 */
final class ResourceAdapter extends ResourceBundle {

	private static final ResourceAdapter INSTANCE = new ResourceAdapter();

	private ResourceAdapter() {
	}

	static ResourceAdapter instance() {
		return INSTANCE;
	}

	@Override
	protected Object handleGetObject(String key) {
		// The result is never null, since a missing key comes back as "!key!". That is why
		// getObject and getString of this bundle never throw MissingResourceException.
		return ResourceManager.getString(key);
	}

	/** the keys are not listed: any key can be asked for */
	@Override
	public Enumeration<String> getKeys() {
		// Because no keys are listed, keySet is empty and containsKey answers false for every key,
		// even keys that getString finds.
		return Collections.emptyEnumeration();
	}
}
