package axs.wsm.beans;

import axs.object.beans.LaresIPBean;

/**
 * Wrapper of a LaresIP input/output device (type 209); the core holds all its settings.
 */
public class ExtLaresIPBean extends ExtIOXBean {

	static final long serialVersionUID = -3336013936112812299L;

	public ExtLaresIPBean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new LaresIPBean();
	}
}
