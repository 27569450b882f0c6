package axs.wsm.beans;

import axs.object.beans.FdDa03Bean;

/**
 * Wrapper of a FdDa03 input/output device (type 153); the core holds all its settings.
 */
public class ExtFdDa03Bean extends ExtIOXBean {

	static final long serialVersionUID = 4368618661335374366L;

	public ExtFdDa03Bean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new FdDa03Bean();
	}
}
