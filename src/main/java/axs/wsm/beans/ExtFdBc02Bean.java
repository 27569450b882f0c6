package axs.wsm.beans;

import axs.object.beans.FdBc02Bean;

/**
 * Wrapper of a FdBc02 input/output device (type 182); the core holds all its settings.
 */
public class ExtFdBc02Bean extends ExtIOXBean {

	static final long serialVersionUID = -673275091883936126L;

	public ExtFdBc02Bean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new FdBc02Bean();
	}
}
