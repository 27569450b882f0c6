package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

/**
 * Settings of the customer specific integration stored as MEDIOLANUM_CFG; its presence switches
 * the integration on, and its entries are read as they are stored.
 */
public class MediolanumSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 4036119625733920458L;

	public static final String CFG_SETTINGS_NAME = name(MEDIOLANUM_CFG_TAG);

	public MediolanumSettings() {
		super(MEDIOLANUM_CFG_TAG);
	}

	public MediolanumSettings(ConfigurationBean bean) {
		this();
		load(bean);
	}
}
