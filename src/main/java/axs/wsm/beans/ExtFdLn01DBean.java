package axs.wsm.beans;

import axs.object.beans.FdLn01DBean;

/**
 * Wrapper of a FdLn01D input/output device (type 90); the core holds all its settings.
 */
public class ExtFdLn01DBean extends ExtIOXBean {

	static final long serialVersionUID = 1129118444039378195L;

	public ExtFdLn01DBean() {
		super();
		this.core = new FdLn01DBean();
	}
}
