package axs.wsm.beans;

import axs.object.beans.FdLn01BBean;

/**
 * Wrapper of a FdLn01B input/output device (type 87); the core holds all its settings.
 */
public class ExtFdLn01BBean extends ExtIOXBean {

	static final long serialVersionUID = 2314387612444464648L;

	public ExtFdLn01BBean() {
		super();
		// Replaces the IOX core the parent constructor installed just before.
		this.core = new FdLn01BBean();
	}
}
