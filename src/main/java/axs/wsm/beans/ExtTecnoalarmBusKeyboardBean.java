package axs.wsm.beans;

import axs.object.beans.TecnoalarmBusKeyboardBean;

/**
 * Wrapper of a TecnoalarmBusKeyboard device of a Tecnoalarm panel (type 231); the core holds all its settings.
 */
public class ExtTecnoalarmBusKeyboardBean extends ExtAxsBean {

	static final long serialVersionUID = -2058503335799583858L;

	public ExtTecnoalarmBusKeyboardBean() {
		super();
		// Assigned after super() returns, so this core replaces whatever the parent constructor
		// set.
		this.core = new TecnoalarmBusKeyboardBean();
	}
}
