package axs.wsm.beans;

import axs.object.beans.TecnoalarmOutExpansionBean;

/**
 * Wrapper of a TecnoalarmOutExpansion device of a Tecnoalarm panel (type 234); the core holds all its settings.
 */
public class ExtTecnoalarmOutExpansionBean extends ExtAxsBean {

	static final long serialVersionUID = 1982509413994573562L;

	public ExtTecnoalarmOutExpansionBean() {
		super();
		// Assigned after super() returns, so this core replaces whatever the parent constructor
		// set.
		this.core = new TecnoalarmOutExpansionBean();
	}
}
