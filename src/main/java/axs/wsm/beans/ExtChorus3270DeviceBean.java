package axs.wsm.beans;

import axs.object.beans.Chorus3270DeviceBean;

/**
 * Wrapper of a Chorus3270Device field device (type 70); the core holds all its settings.
 */
public class ExtChorus3270DeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3446498862342865226L;

	public ExtChorus3270DeviceBean() {
		super();
		// Replaces the core made by the parent constructor with the Chorus3270Device settings
		// bean.
		this.core = new Chorus3270DeviceBean();
	}
}
