package axs.wsm.beans;

import axs.object.beans.X0DeviceMultigateBean;

/**
 * Wrapper of a X0DeviceMultigate field device (type 242); the core holds all its settings.
 */
public class ExtX0DeviceMultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3791452789072436126L;

	public ExtX0DeviceMultigateBean() {
		super();
		// Set after super() returns, so this core overrides any core the parent installed.
		this.core = new X0DeviceMultigateBean();
	}
}
