package axs.wsm.beans;

import axs.object.beans.IDoorBean;

/**
 * Wrapper of a IDoor field device (type 253); the core holds all its settings.
 */
public class ExtIDoorBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -4382076226762018382L;

	public ExtIDoorBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new IDoorBean();
	}
}
