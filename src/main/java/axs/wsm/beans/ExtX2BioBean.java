package axs.wsm.beans;

import axs.object.beans.X2BioBean;

/**
 * Wrapper of a X2Bio field device (type 247); the core holds all its settings.
 */
public class ExtX2BioBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3178940209431761093L;

	public ExtX2BioBean() {
		super();
		// Runs after super(), so this core replaces whatever core the parent left.
		this.core = new X2BioBean();
	}
}
