package axs.wsm.beans;

import axs.object.beans.SuperTraxLiteDeviceMultigateBean;

/**
 * Wrapper of a SuperTraxLiteDeviceMultigate field device (type 244); the core holds all its settings.
 */
public class ExtSuperTraxLiteDeviceMultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 1689981334673267687L;

	public ExtSuperTraxLiteDeviceMultigateBean() {
		super();
		// Set after super() returns, so this specific core replaces whatever the parent
		// constructor installed.
		this.core = new SuperTraxLiteDeviceMultigateBean();
	}
}
