package axs.wsm.beans;

import axs.object.beans.IDoorPlusBean;

/**
 * Wrapper of a IDoorPlus field device (type 254); the core holds all its settings.
 */
public class ExtIDoorPlusBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3278925374299393128L;

	public ExtIDoorPlusBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new IDoorPlusBean();
	}
}
