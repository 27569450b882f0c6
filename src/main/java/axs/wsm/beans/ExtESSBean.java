package axs.wsm.beans;

import axs.object.beans.ESSBean;

/**
 * Wrapper of a ESS input/output device (type 78); the core holds all its settings.
 */
public class ExtESSBean extends ExtIOXBean {

	static final long serialVersionUID = -2620785819502546576L;

	public ExtESSBean() {
		super();
		// Replaces the core made by the parent constructor with the ESS settings bean.
		this.core = new ESSBean();
	}
}
