package axs.wsm.beans;

import axs.object.beans.FdRfid4Bean;

/**
 * Wrapper of a FdRfid4 reader (type 203); the core holds all its settings.
 */
public class ExtFdRfid4Bean extends ExtReaderBean {

	static final long serialVersionUID = 3150986063276247150L;

	public ExtFdRfid4Bean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FdRfid4Bean();
	}
}
