package axs.wsm.beans;

import axs.object.beans.Zta5MultigateBean;

/**
 * Wrapper of a Zta5Multigate field device (type 249); the core holds all its settings.
 */
public class ExtZta5MultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 4610314819466988436L;

	public ExtZta5MultigateBean() {
		super();
		// Set after super(), so this core overrides any core the parent installed.
		this.core = new Zta5MultigateBean();
	}
}
