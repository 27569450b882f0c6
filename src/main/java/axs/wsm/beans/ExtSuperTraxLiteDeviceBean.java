package axs.wsm.beans;

import axs.object.beans.SuperTraxLiteDeviceBean;

/**
 * Wrapper of a SuperTraxLiteDevice field device (type 152); the core holds all its settings.
 */
public class ExtSuperTraxLiteDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 3964940274065812628L;

	public ExtSuperTraxLiteDeviceBean() {
		super();
		// Assigned after super(), so this core replaces any core the parent constructor set.
		this.core = new SuperTraxLiteDeviceBean();
	}
}
