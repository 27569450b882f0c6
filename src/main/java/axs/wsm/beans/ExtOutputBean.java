package axs.wsm.beans;

import axs.object.beans.OutputBean;

/**
 * Wrapper of an output port of a device (type 7); the core holds all its settings.
 */
public class ExtOutputBean extends ExtIOPortBean {

	static final long serialVersionUID = 2383042746076804553L;

	public ExtOutputBean() {
		super();
		// Set after super(), so it replaces the port core the parent installed.
		this.core = new OutputBean();
	}
}
