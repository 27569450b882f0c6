package axs.wsm.beans;

import axs.object.beans.AxDoorMultigateBean;

/**
 * Wrapper of a AxDoorMultigate field device (type 241); the core holds all its settings.
 */
public class ExtAxDoorMultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 2172581789955844045L;

	public ExtAxDoorMultigateBean() {
		super();
		// Replaces the core made by the parent constructor with the AxDoorMultigate settings bean.
		this.core = new AxDoorMultigateBean();
	}
}
