package axs.wsm.beans;

import axs.object.beans.SecurityX1DeviceBean;

/**
 * Wrapper of a SecurityX1Device field device (type 160); the core holds all its settings.
 */
public class ExtSecurityX1DeviceBean extends ExtLegacyDeviceBean {

	/**
	 * Set after super() returns, so this core replaces whatever the parent constructor left there.
	 */
	static final long serialVersionUID = 2467285090263794610L;

	public ExtSecurityX1DeviceBean() {
		super();
		this.core = new SecurityX1DeviceBean();
	}
}
