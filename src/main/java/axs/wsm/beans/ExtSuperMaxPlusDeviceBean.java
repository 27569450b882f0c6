package axs.wsm.beans;

import axs.object.beans.SuperMaxPlusDeviceBean;

/**
 * Wrapper of a SuperMaxPlusDevice field device (type 98); the core holds all its settings.
 */
public class ExtSuperMaxPlusDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -1008642580169536019L;

	public ExtSuperMaxPlusDeviceBean() {
		super();
		// Set after super() returns, so this core replaces any core the parent installed.
		this.core = new SuperMaxPlusDeviceBean();
	}
}
