package axs.wsm.beans;

import axs.object.beans.IdentifierBean;

/**
 * Wrapper of an identifier (a device that reads a credential); readers replace the core with their own bean.
 */
public class ExtIdentifierBean extends ExtAxsBean {

	static final long serialVersionUID = 2751869120394785022L;

	public ExtIdentifierBean() {
		super();
		this.core = new IdentifierBean();
	}
}
