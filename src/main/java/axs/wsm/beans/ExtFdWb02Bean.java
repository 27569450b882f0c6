package axs.wsm.beans;

import axs.object.beans.FdWb02Bean;

/**
 * Wrapper of a FdWb02 reader (type 190); the core holds all its settings.
 */
public class ExtFdWb02Bean extends ExtReaderBean {

	static final long serialVersionUID = 1121770193370311057L;

	public ExtFdWb02Bean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FdWb02Bean();
	}
}
