package axs.wsm.beans;

import axs.object.beans.SelectorBean;

/**
 * Wrapper of a selector (type 157); the core holds all its settings.
 */
public class ExtSelectorBean extends ExtAxsBean {

	static final long serialVersionUID = -4352030263944965405L;

	public ExtSelectorBean() {
		super();
		// Assigned after super(), so this core overrides any core the parent set.
		this.core = new SelectorBean();
	}
}
