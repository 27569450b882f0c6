package axs.wsm.beans;

import axs.object.beans.S81Bean;

/**
 * Wrapper of a S81 input/output device (type 188); the core holds all its settings.
 */
public class ExtS81Bean extends ExtIOXBean {

	static final long serialVersionUID = 2510547085612589140L;

	public ExtS81Bean() {
		super();
		// Runs after super(), so this core replaces the generic IOX core.
		this.core = new S81Bean();
	}
}
