package axs.wsm.beans;

import axs.object.beans.JaceBean;

/**
 * Wrapper of a Jace input/output device (type 148); the core holds all its settings.
 */
public class ExtJaceBean extends ExtIOXBean {

	static final long serialVersionUID = -2623069824552494575L;

	public ExtJaceBean() {
		super();
		// Runs after super(), so this core replaces the generic IOX core.
		this.core = new JaceBean();
	}
}
