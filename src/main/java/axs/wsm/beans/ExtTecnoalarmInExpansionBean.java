package axs.wsm.beans;

import axs.object.beans.TecnoalarmInExpansionBean;

/**
 * Wrapper of a TecnoalarmInExpansion device of a Tecnoalarm panel (type 235); the core holds all its settings.
 */
public class ExtTecnoalarmInExpansionBean extends ExtAxsBean {

	static final long serialVersionUID = 1493539714202967540L;

	public ExtTecnoalarmInExpansionBean() {
		super();
		// Set after super() returns, so this core replaces any core the parent constructor
		// installed.
		this.core = new TecnoalarmInExpansionBean();
	}
}
