package axs.wsm.beans;

import axs.object.beans.HsycoBean;

/**
 * Wrapper of a Hsyco input/output device (type 193); the core holds all its settings.
 */
public class ExtHsycoBean extends ExtIOXBean {

	static final long serialVersionUID = -1688325134704261432L;

	public ExtHsycoBean() {
		super();
		// Runs after super(), so this core replaces the generic IOX core.
		this.core = new HsycoBean();
	}
}
