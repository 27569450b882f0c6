package axs.wsm.beans;

import axs.object.beans.MechatronicsLockBean;

/**
 * Wrapper of a mechatronic lock (type 166); the core holds all its settings.
 */
public class ExtMechatronicsLockBean extends ExtAxsBean {

	static final long serialVersionUID = -2658180243212787506L;

	public ExtMechatronicsLockBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new MechatronicsLockBean();
	}
}
