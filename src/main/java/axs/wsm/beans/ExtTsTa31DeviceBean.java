package axs.wsm.beans;

import axs.object.beans.TsTa31DeviceBean;

/**
 * Wrapper of a TsTa31Device field device (type 92); the core holds all its settings.
 */
public class ExtTsTa31DeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -1177387675028518829L;

	public ExtTsTa31DeviceBean() {
		super();
		// Assigned after super(), so this core replaces any core the parent set.
		this.core = new TsTa31DeviceBean();
	}
}
