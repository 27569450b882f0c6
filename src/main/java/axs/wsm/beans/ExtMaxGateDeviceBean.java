package axs.wsm.beans;

import axs.object.beans.MaxGateDeviceBean;

/**
 * Wrapper of a MaxGateDevice field device (type 122); the core holds all its settings.
 */
public class ExtMaxGateDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3043920015061005585L;

	public ExtMaxGateDeviceBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new MaxGateDeviceBean();
	}
}
