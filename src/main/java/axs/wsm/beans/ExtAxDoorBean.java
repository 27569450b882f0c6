package axs.wsm.beans;

import axs.object.beans.AxDoorBean;

/**
 * Wrapper of a AxDoor field device (type 167); the core holds all its settings.
 */
public class ExtAxDoorBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3834933876775491491L;

	public ExtAxDoorBean() {
		super();
		// Replaces the core made by the parent constructor with the AxDoor settings bean.
		this.core = new AxDoorBean();
	}
}
