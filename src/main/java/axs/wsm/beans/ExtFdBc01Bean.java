package axs.wsm.beans;

import axs.object.beans.FdBc01Bean;

/**
 * Wrapper of a FdBc01 input/output device (type 86); the core holds all its settings.
 */
public class ExtFdBc01Bean extends ExtIOXBean {

	/**
	 * Changing this breaks reading instances serialized with the current value.
	 */
	static final long serialVersionUID = -4300111885316766691L;

	public ExtFdBc01Bean() {
		super();
		// Runs after super(), so this core replaces the generic IOX core.
		this.core = new FdBc01Bean();
	}
}
