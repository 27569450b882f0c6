package axs.wsm.beans;

import axs.object.beans.LegacyDeviceBean;

/**
 * Base wrapper of the time and attendance devices; each subclass installs its own device bean as
 * the core.
 */
public class ExtTADeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = 8104265591923370741L;

	/**
	 * Sets no core here; setPort works only once core holds a LegacyDeviceBean, otherwise the cast
	 * fails.
	 */
	public ExtTADeviceBean() {
		super();
	}

	/** the network port the device listens on */
	public void setPort(int port) {
		((LegacyDeviceBean) core).setPort(port);
	}
}
