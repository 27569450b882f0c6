package axs.wsm.beans;

import axs.object.beans.X3MultigateBean;

/**
 * Wrapper of a X3Multigate field device (type 243); the core holds all its settings.
 */
public class ExtX3MultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -2222012700636671608L;

	public ExtX3MultigateBean() {
		super();
		// Set after super(), so this core overrides any core the parent installed.
		this.core = new X3MultigateBean();
	}
}
