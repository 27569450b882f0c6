package axs.wsm.beans;

import axs.object.beans.SuperTraxDeviceBean;

/**
 * Wrapper of a SuperTraxDevice field device (type 111); the core holds all its settings.
 */
public class ExtSuperTraxDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -301684797063474848L;

	public ExtSuperTraxDeviceBean() {
		super();
		// Runs after the parent constructor, so this core overrides whatever core it left.
		this.core = new SuperTraxDeviceBean();
	}
}
