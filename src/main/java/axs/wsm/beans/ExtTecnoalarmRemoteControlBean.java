package axs.wsm.beans;

import axs.object.beans.TecnoalarmRemoteControlBean;

/**
 * Wrapper of a TecnoalarmRemoteControl device of a Tecnoalarm panel (type 229); the core holds all its settings.
 */
public class ExtTecnoalarmRemoteControlBean extends ExtAxsBean {

	static final long serialVersionUID = -3992948064943331007L;

	public ExtTecnoalarmRemoteControlBean() {
		super();
		// Runs after the parent constructor, so this core replaces whatever core it left there.
		this.core = new TecnoalarmRemoteControlBean();
	}
}
