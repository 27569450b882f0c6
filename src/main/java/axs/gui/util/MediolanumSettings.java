package axs.gui.util;

import java.io.Serializable;

/**
 * Settings of the customer specific integration stored as MEDIOLANUM_CFG; its presence switches
 * the integration on, and its entries are read as they are stored.
 */
public class MediolanumSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 4036119625733920458L;

	public MediolanumSettings() {
		// The inherited tag identifies these settings among the stored configurations.
		super(MEDIOLANUM_CFG_TAG);
	}
}
