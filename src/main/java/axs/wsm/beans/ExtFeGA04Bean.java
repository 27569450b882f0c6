package axs.wsm.beans;

import axs.object.beans.FeGA04Bean;

/**
 * Wrapper of a FeGA04 reader (type 172); the core holds all its settings.
 */
public class ExtFeGA04Bean extends ExtReaderBean {

	static final long serialVersionUID = -1911846293190025148L;

	public ExtFeGA04Bean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FeGA04Bean();
	}
}
