package axs.wsm.beans;

import axs.object.beans.FdCp01Bean;

/**
 * Wrapper of a FdCp01 input/output device (type 145); the core holds all its settings.
 */
public class ExtFdCp01Bean extends ExtIOXBean {

	static final long serialVersionUID = -3646504531215805217L;

	public ExtFdCp01Bean() {
		super();
		// Replaces the IOX core the parent constructor installed just before.
		this.core = new FdCp01Bean();
	}
}
