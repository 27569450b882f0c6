package axs.wsm.beans;

import axs.object.beans.AXLBean;

/**
 * Wrapper of a AXL input/output device (type 77); the core holds all its settings.
 */
public class ExtAXLBean extends ExtIOXBean {

	static final long serialVersionUID = -4062860003588012624L;

	public ExtAXLBean() {
		super();
		// Replaces the core made by the parent constructor with the AXL settings bean.
		this.core = new AXLBean();
	}
}
