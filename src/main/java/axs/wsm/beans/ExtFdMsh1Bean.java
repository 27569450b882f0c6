package axs.wsm.beans;

import axs.object.beans.FdMsh1Bean;

/**
 * Wrapper of a FdMsh1 input/output device (type 213); the core holds all its settings.
 */
public class ExtFdMsh1Bean extends ExtIOXBean {

	static final long serialVersionUID = -17265594816937510L;

	public ExtFdMsh1Bean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new FdMsh1Bean();
	}
}
