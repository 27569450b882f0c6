package axs.wsm.beans;

import axs.object.beans.FdLn01ABean;

/**
 * Wrapper of a FdLn01A input/output device (type 83); the core holds all its settings.
 */
public class ExtFdLn01ABean extends ExtIOXBean {

	static final long serialVersionUID = 754525233833686108L;

	public ExtFdLn01ABean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new FdLn01ABean();
	}
}
