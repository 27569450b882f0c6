package axs.wsm.beans;

import axs.object.beans.TecnoalarmWirelessKeyboardBean;

/**
 * Wrapper of a TecnoalarmWirelessKeyboard device of a Tecnoalarm panel (type 232); the core holds all its settings.
 */
public class ExtTecnoalarmWirelessKeyboardBean extends ExtAxsBean {

	static final long serialVersionUID = 1126414614565874293L;

	public ExtTecnoalarmWirelessKeyboardBean() {
		super();
		// Assigned after super() returns, so this core replaces whatever the parent constructor
		// set.
		this.core = new TecnoalarmWirelessKeyboardBean();
	}
}
