package axs.wsm.beans;

import axs.object.beans.QuasarBean;

/**
 * Wrapper of a Quasar input/output device (type 210); the core holds all its settings.
 */
public class ExtQuasarBean extends ExtIOXBean {

	static final long serialVersionUID = 2977794457760031909L;

	public ExtQuasarBean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new QuasarBean();
	}
}
