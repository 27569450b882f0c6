package axs.wsm.beans;

import axs.object.beans.X3BioMultigateBean;

/**
 * Wrapper of a X3BioMultigate field device (type 248); the core holds all its settings.
 */
public class ExtX3BioMultigateBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -4053309385737220568L;

	public ExtX3BioMultigateBean() {
		super();
		// Assigned after super(), so this core replaces any core the parent set.
		this.core = new X3BioMultigateBean();
	}
}
