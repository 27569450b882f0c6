package axs.wsm.beans;

import axs.object.beans.FeGF04Bean;

/**
 * Wrapper of a FeGF04 reader (type 185); the core holds all its settings.
 */
public class ExtFeGF04Bean extends ExtReaderBean {

	static final long serialVersionUID = -2264871188221824447L;

	public ExtFeGF04Bean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FeGF04Bean();
	}
}
