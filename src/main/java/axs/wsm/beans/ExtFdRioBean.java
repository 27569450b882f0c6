package axs.wsm.beans;

import axs.object.beans.FdRioBean;

/**
 * Wrapper of a FdRio reader (type 220); the core holds all its settings.
 */
public class ExtFdRioBean extends ExtReaderBean {

	static final long serialVersionUID = -3752102091158846397L;

	public ExtFdRioBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FdRioBean();
	}
}
