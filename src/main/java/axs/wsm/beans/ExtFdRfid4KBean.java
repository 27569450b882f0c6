package axs.wsm.beans;

import axs.object.beans.FdRfid4KBean;

/**
 * Wrapper of a FdRfid4K reader (type 179); the core holds all its settings.
 */
public class ExtFdRfid4KBean extends ExtReaderBean {

	static final long serialVersionUID = -761236081850848425L;

	public ExtFdRfid4KBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FdRfid4KBean();
	}
}
