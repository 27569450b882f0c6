package axs.wsm.beans;

import axs.object.beans.FieldProfileBean;

/**
 * Wrapper of a field profile (type 63); the core holds all its settings.
 */
public class ExtFieldProfileBean extends ExtCoreBean {

	static final long serialVersionUID = -818542078274575152L;

	public ExtFieldProfileBean() {
		super();
		// Set after super(), so it replaces the core the parent installed.
		this.core = new FieldProfileBean();
	}
}
