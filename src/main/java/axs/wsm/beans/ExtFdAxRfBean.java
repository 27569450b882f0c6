package axs.wsm.beans;

import axs.object.beans.FdAxRfBean;

/**
 * Wrapper of a FdAxRf reader (type 175); the core holds all its settings.
 */
public class ExtFdAxRfBean extends ExtReaderBean {

	static final long serialVersionUID = -4435054108585592224L;

	public ExtFdAxRfBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FdAxRfBean();
	}
}
