package axs.wsm.beans;

import axs.object.beans.ArcoDeviceBean;

/**
 * Wrapper of a ArcoDevice field device (type 59); the core holds all its settings.
 */
public class ExtArcoDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 3723149190595139521L;

	public ExtArcoDeviceBean() {
		super();
		// Replaces the core made by the parent constructor with the ArcoDevice settings bean.
		this.core = new ArcoDeviceBean();
	}
}
