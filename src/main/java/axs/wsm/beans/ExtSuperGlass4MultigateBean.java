package axs.wsm.beans;

import axs.object.beans.SuperGlass4MultigateBean;

/**
 * Wrapper of a SuperGlass4Multigate field device (type 245); the core holds all its settings.
 */
public class ExtSuperGlass4MultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3045062692444189531L;

	public ExtSuperGlass4MultigateBean() {
		super();
		// Assigned after super() returns; this core replaces whatever the parent constructor set.
		this.core = new SuperGlass4MultigateBean();
	}
}
