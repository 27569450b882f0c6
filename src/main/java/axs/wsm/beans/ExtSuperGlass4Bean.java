package axs.wsm.beans;

import axs.object.beans.SuperGlass4Bean;

/**
 * Wrapper of a SuperGlass4 field device (type 187); the core holds all its settings.
 */
public class ExtSuperGlass4Bean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -2107762825906152963L;

	public ExtSuperGlass4Bean() {
		super();
		// Runs after super(), so this core replaces any core the parent installed.
		this.core = new SuperGlass4Bean();
	}
}
