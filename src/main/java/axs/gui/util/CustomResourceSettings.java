package axs.gui.util;

import java.io.Serializable;

/**
 * Translations the plant overrides: each entry maps a resource key to the text shown in place of
 * the standard one (see LocalizedResourceManager).
 */
public class CustomResourceSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = -1860394273160455913L;

	public CustomResourceSettings() {
		// The inherited tag identifies these settings among the stored configurations.
		super(CUSTOM_RESOURCE_CFG_TAG);
	}
}
