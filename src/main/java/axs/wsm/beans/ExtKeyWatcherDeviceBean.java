package axs.wsm.beans;

import axs.object.beans.KeyWatcherDeviceBean;

/**
 * Wrapper of a KeyWatcherDevice field device (type 103); the core holds all its settings.
 */
public class ExtKeyWatcherDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -2128819334532516879L;

	public ExtKeyWatcherDeviceBean() {
		super();
		// Runs after super(), so this core replaces the one the parent installed.
		this.core = new KeyWatcherDeviceBean();
	}
}
