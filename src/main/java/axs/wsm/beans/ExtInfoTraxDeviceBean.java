package axs.wsm.beans;

import axs.object.beans.InfoTraxDeviceBean;

/**
 * Wrapper of a InfoTraxDevice field device (type 121); the core holds all its settings.
 */
public class ExtInfoTraxDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 814452744125032525L;

	public ExtInfoTraxDeviceBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new InfoTraxDeviceBean();
	}
}
