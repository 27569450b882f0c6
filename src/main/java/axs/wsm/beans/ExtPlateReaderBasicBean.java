package axs.wsm.beans;

import axs.object.beans.PlateReaderBasicBean;

/**
 * Wrapper of a PlateReaderBasic reader (type 240); the core holds all its settings.
 */
public class ExtPlateReaderBasicBean extends ExtReaderBean {

	static final long serialVersionUID = 3746363306764692984L;

	public ExtPlateReaderBasicBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new PlateReaderBasicBean();
	}
}
