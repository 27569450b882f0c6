package axs.wsm.beans;

import axs.object.beans.Zta5KBean;

/**
 * Wrapper of a Zta5K field device (type 208); the core holds all its settings.
 */
public class ExtZta5KBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 4229836634787950267L;

	public ExtZta5KBean() {
		super();
		// Runs after super(), so this core replaces whatever core the parent left.
		this.core = new Zta5KBean();
	}
}
