package axs.wsm.beans;

import axs.object.beans.GateBean;

/**
 * Wrapper of a gate, the passage its terminals control (type 1); the core holds all its settings.
 */
public class ExtGateBean extends ExtAxsBean {

	static final long serialVersionUID = 736332139353068559L;

	public ExtGateBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new GateBean();
	}
}
