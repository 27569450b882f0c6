package axs.wsm.beans;

import axs.object.beans.FdNeoMaxBean;

/**
 * Wrapper of a FdNeoMax reader (type 138); the core holds all its settings.
 */
public class ExtFdNeoMaxBean extends ExtReaderBean {

	static final long serialVersionUID = -950189300251364095L;

	public ExtFdNeoMaxBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FdNeoMaxBean();
	}
}
