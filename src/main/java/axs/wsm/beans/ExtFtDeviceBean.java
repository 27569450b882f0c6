package axs.wsm.beans;

import axs.object.beans.FtDeviceBean;

/**
 * Wrapper of a FtDevice field device (type 69); the core holds all its settings.
 */
public class ExtFtDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 3626503560026945939L;

	public ExtFtDeviceBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FtDeviceBean();
	}
}
