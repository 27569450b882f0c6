package axs.wsm.beans;

import axs.object.beans.TlaDeviceBean;

/**
 * Wrapper of a TlaDevice field device (type 58); the core holds all its settings.
 */
public class ExtTlaDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 3744594290865233336L;

	public ExtTlaDeviceBean() {
		super();
		// Assigned after super(), so this core replaces any core the parent set.
		this.core = new TlaDeviceBean();
	}
}
