package axs.wsm.beans;

import axs.object.beans.UltraMaxDeviceBean;

/**
 * Wrapper of a UltraMaxDevice field device (type 99); the core holds all its settings.
 */
public class ExtUltraMaxDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3076852814205919782L;

	public ExtUltraMaxDeviceBean() {
		super();
		// Set after super(), so this core overrides any core the parent installed.
		this.core = new UltraMaxDeviceBean();
	}
}
