package axs.wsm.beans;

import axs.object.beans.HsycoIOServerBean;

/**
 * Wrapper of a HsycoIOServer input/output device (type 194); the core holds all its settings.
 */
public class ExtHsycoIOServerBean extends ExtIOXBean {

	static final long serialVersionUID = 2549523342952241791L;

	public ExtHsycoIOServerBean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new HsycoIOServerBean();
	}
}
