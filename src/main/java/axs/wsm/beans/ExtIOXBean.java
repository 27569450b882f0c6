package axs.wsm.beans;

import axs.object.beans.IOXBean;

/**
 * Wrapper of an input/output expansion device.
 */
public class ExtIOXBean extends ExtFieldDeviceBean {

	static final long serialVersionUID = -5539274820935016218L;

	public ExtIOXBean() {
		super();
		// Generic IOX core; each device model's constructor replaces it with its own.
		this.core = new IOXBean();
	}
}
