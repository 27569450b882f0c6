package axs.wsm.beans;

import axs.object.beans.TecnoalarmWirelessModuleBean;

/**
 * Wrapper of a TecnoalarmWirelessModule device of a Tecnoalarm panel (type 236); the core holds all its settings.
 */
public class ExtTecnoalarmWirelessModuleBean extends ExtAxsBean {

	static final long serialVersionUID = -2091753761610155632L;

	public ExtTecnoalarmWirelessModuleBean() {
		super();
		// Runs after the parent constructor, so this core overrides whatever core it left there.
		this.core = new TecnoalarmWirelessModuleBean();
	}
}
