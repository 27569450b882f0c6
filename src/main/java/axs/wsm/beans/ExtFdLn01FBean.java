package axs.wsm.beans;

import axs.object.beans.FdLn01FBean;

/**
 * Wrapper of a FdLn01F input/output device (type 110); the core holds all its settings.
 */
public class ExtFdLn01FBean extends ExtIOXBean {

	static final long serialVersionUID = 2952418350850749176L;

	public ExtFdLn01FBean() {
		super();
		this.core = new FdLn01FBean();
	}
}
