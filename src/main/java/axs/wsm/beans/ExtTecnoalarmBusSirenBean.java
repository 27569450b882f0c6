package axs.wsm.beans;

import axs.object.beans.TecnoalarmBusSirenBean;

/**
 * Wrapper of a TecnoalarmBusSiren device of a Tecnoalarm panel (type 238); the core holds all its settings.
 */
public class ExtTecnoalarmBusSirenBean extends ExtAxsBean {

	static final long serialVersionUID = 3695726607920834730L;

	public ExtTecnoalarmBusSirenBean() {
		super();
		// Runs after the parent constructor, so this core overrides whatever core it left.
		this.core = new TecnoalarmBusSirenBean();
	}
}
