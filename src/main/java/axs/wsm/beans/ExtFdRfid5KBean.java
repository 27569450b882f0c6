package axs.wsm.beans;

import axs.object.beans.FdRfid5KBean;

/**
 * Wrapper of a FdRfid5K reader (type 201); the core holds all its settings.
 */
public class ExtFdRfid5KBean extends ExtReaderBean {

	static final long serialVersionUID = 95529298092510112L;

	public ExtFdRfid5KBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FdRfid5KBean();
	}
}
