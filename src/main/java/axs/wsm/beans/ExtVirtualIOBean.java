package axs.wsm.beans;

import axs.object.beans.VirtualIOBean;

/**
 * Wrapper of a VirtualIO input/output device (type 177); the core holds all its settings.
 */
public class ExtVirtualIOBean extends ExtIOXBean {

	static final long serialVersionUID = -3241443489064796304L;

	public ExtVirtualIOBean() {
		super();
		// Assigned after super(), so this core replaces the one ExtIOXBean may set.
		this.core = new VirtualIOBean();
	}
}
