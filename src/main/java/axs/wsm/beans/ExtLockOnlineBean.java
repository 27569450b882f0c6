package axs.wsm.beans;

import axs.object.beans.LockOnlineBean;

/**
 * Wrapper of a LockOnline reader (type 165); the core holds all its settings.
 */
public class ExtLockOnlineBean extends ExtReaderBean {

	static final long serialVersionUID = -1156475095218054414L;

	public ExtLockOnlineBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new LockOnlineBean();
	}
}
