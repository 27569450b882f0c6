package axs.wsm.beans;

import axs.object.beans.FdX0Bean;

/**
 * Wrapper of a FdX0 reader (type 155); the core holds all its settings.
 */
public class ExtFdX0Bean extends ExtReaderBean {

	static final long serialVersionUID = 3121751611920551691L;

	public ExtFdX0Bean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FdX0Bean();
	}
}
