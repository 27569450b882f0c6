package axs.wsm.beans;

import axs.object.beans.FdDa02Bean;

/**
 * Wrapper of a FdDa02 input/output device (type 84); the core holds all its settings.
 */
public class ExtFdDa02Bean extends ExtIOXBean {

	/**
	 * Changing this breaks reading instances serialized with the current value.
	 */
	static final long serialVersionUID = -3378954631002288870L;

	public ExtFdDa02Bean() {
		super();
		this.core = new FdDa02Bean();
	}
}
