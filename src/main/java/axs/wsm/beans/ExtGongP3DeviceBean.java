package axs.wsm.beans;

import axs.object.beans.GongP3DeviceBean;

/**
 * Wrapper of a GongP3Device field device (type 132); the core holds all its settings.
 */
public class ExtGongP3DeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -1996027448979114879L;

	public ExtGongP3DeviceBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new GongP3DeviceBean();
	}
}
