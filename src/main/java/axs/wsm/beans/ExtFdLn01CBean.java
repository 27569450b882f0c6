package axs.wsm.beans;

import axs.object.beans.FdLn01CBean;

/**
 * Wrapper of a FdLn01C input/output device (type 89); the core holds all its settings.
 */
public class ExtFdLn01CBean extends ExtIOXBean {

	static final long serialVersionUID = 1602889960758707032L;

	public ExtFdLn01CBean() {
		super();
		this.core = new FdLn01CBean();
	}
}
