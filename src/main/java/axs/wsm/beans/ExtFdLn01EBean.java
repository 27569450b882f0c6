package axs.wsm.beans;

import axs.object.beans.FdLn01EBean;

/**
 * Wrapper of a FdLn01E input/output device (type 91); the core holds all its settings.
 */
public class ExtFdLn01EBean extends ExtIOXBean {

	static final long serialVersionUID = -4332226990562847503L;

	public ExtFdLn01EBean() {
		super();
		this.core = new FdLn01EBean();
	}
}
