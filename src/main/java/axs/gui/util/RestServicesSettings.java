/*
 * Exposes the REST_SERVICES_CFG section and keeps the ConfigurationBean it was loaded from, so
 * getConfigurationBean returns that bean, or null after the no-arg constructor.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class RestServicesSettings extends ConfigurationSettings implements Serializable {

	private static final long serialVersionUID = 8033205244072773289L;
	
	public static final String CFG_SETTINGS_NAME = name("REST_SERVICES_CFG");
	
	private ConfigurationBean configurationBean;

	private static final String CARD_FORMAT_ID = "greepass.card.format.id";
	
	
	public RestServicesSettings(ConfigurationBean configurationBean) {
		this();
		this.configurationBean = configurationBean;
		load(configurationBean);
	}
	
	public ConfigurationBean getConfigurationBean() {
		return configurationBean;
	}

	public RestServicesSettings() {
		super("REST_SERVICES_CFG");
	}
		
	/**
	 * Read through the inherited check helper, with 0 as the int default.
	 */
	public int getGreenPassCardFormatId() {
		return check(CARD_FORMAT_ID, 0);
	}
}
