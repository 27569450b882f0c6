package axs.wsm.beans;

import axs.object.beans.TcaDeviceBean;

/**
 * Wrapper of a TcaDevice field device (type 67); the core holds all its settings.
 */
public class ExtTcaDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 2696175628477073204L;

	public ExtTcaDeviceBean() {
		super();
		// Set after super(), so this core replaces any core the parent installed.
		this.core = new TcaDeviceBean();
	}
}
