package axs.wsm.beans;

import axs.object.beans.FdDoorBean;

/**
 * Wrapper of a FdDoor reader (type 164); the core holds all its settings.
 */
public class ExtFdDoorBean extends ExtReaderBean {

	static final long serialVersionUID = -4249563238703397588L;

	public ExtFdDoorBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FdDoorBean();
	}
}
