package axs.wsm.beans;

import axs.object.beans.X0DeviceBean;

/**
 * Wrapper of a X0Device field device (type 154); the core holds all its settings.
 */
public class ExtX0DeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -1136587492469901472L;

	public ExtX0DeviceBean() {
		super();
		// Assigned after super(), so this core replaces any core the parent set.
		this.core = new X0DeviceBean();
	}
}
