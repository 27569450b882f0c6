package axs.wsm.beans;

import axs.object.beans.FdRfid5Bean;

/**
 * Wrapper of a FdRfid5 reader (type 204); the core holds all its settings.
 */
public class ExtFdRfid5Bean extends ExtReaderBean {

	static final long serialVersionUID = 4445656239026865169L;

	public ExtFdRfid5Bean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FdRfid5Bean();
	}
}
