package axs.wsm.beans;

import axs.object.beans.Zta5Bean;

/**
 * Wrapper of a Zta5 field device (type 207); the core holds all its settings.
 */
public class ExtZta5Bean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -2280014346910478363L;

	public ExtZta5Bean() {
		super();
		// Set after super(), so this core overrides any core the parent installed.
		this.core = new Zta5Bean();
	}
}
