package axs.wsm.beans;

import axs.object.beans.WsmZoneCounterBean;

/**
 * Wrapper of a zone counter kept by the WSM (type 192); the core holds all its settings.
 */
public class ExtWsmZoneCounterBean extends ExtAxsBean {

	static final long serialVersionUID = 4579235932942833897L;

	public ExtWsmZoneCounterBean() {
		super();
		// Runs after super(), so this core overrides any core the parent left.
		this.core = new WsmZoneCounterBean();
	}
}
