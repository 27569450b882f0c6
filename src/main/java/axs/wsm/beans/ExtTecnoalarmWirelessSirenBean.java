package axs.wsm.beans;

import axs.object.beans.TecnoalarmWirelessSirenBean;

/**
 * Wrapper of a TecnoalarmWirelessSiren device of a Tecnoalarm panel (type 239); the core holds all its settings.
 */
public class ExtTecnoalarmWirelessSirenBean extends ExtAxsBean {

	static final long serialVersionUID = -3275550370141182248L;

	public ExtTecnoalarmWirelessSirenBean() {
		super();
		// Set after super() returns, so this core replaces any core the parent constructor
		// installed.
		this.core = new TecnoalarmWirelessSirenBean();
	}
}
