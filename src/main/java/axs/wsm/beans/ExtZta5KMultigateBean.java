package axs.wsm.beans;

import axs.object.beans.Zta5KMultigateBean;

/**
 * Wrapper of a Zta5KMultigate field device (type 250); the core holds all its settings.
 */
public class ExtZta5KMultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -4343608150354328792L;

	public ExtZta5KMultigateBean() {
		super();
		// Assigned after super(), so this core replaces any core the parent set.
		this.core = new Zta5KMultigateBean();
	}
}
