package axs.wsm.beans;

import axs.object.beans.TraxDeviceBean;

/**
 * Wrapper of a TraxDevice field device (type 82); the core holds all its settings.
 */
public class ExtTraxDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3954008306179195437L;

	public ExtTraxDeviceBean() {
		super();
		// Runs after super(), so this core replaces whatever core the parent left.
		this.core = new TraxDeviceBean();
	}
}
