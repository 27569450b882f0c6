package axs.wsm.beans;

import axs.object.beans.InputBean;

/**
 * Wrapper of an input port of a device (type 6); the core holds all its settings.
 */
public class ExtInputBean extends ExtIOPortBean {

	static final long serialVersionUID = 1046740543973824679L;

	public ExtInputBean() {
		super();
		// Runs after super(), so this core replaces the port core the parent installed.
		this.core = new InputBean();
	}
}
