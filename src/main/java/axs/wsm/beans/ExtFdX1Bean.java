package axs.wsm.beans;

import axs.object.beans.FdX1Bean;

/**
 * Wrapper of an X1 display reader; derived models replace the core with their own bean.
 */
public class ExtFdX1Bean extends ExtReaderBean {

	static final long serialVersionUID = 1295046838117522490L;

	public ExtFdX1Bean() {
		super();
		// Runs after super(); derived models then overwrite this core with their own bean.
		this.core = new FdX1Bean();
	}
}
