package axs.wsm.beans;

import axs.object.beans.FdSiku4Bean;

/**
 * Wrapper of a FdSiku4 reader (type 226); the core holds all its settings.
 */
public class ExtFdSiku4Bean extends ExtReaderBean {

	static final long serialVersionUID = 589592632747816895L;

	public ExtFdSiku4Bean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FdSiku4Bean();
	}
}
