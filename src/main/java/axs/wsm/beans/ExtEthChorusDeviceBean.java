package axs.wsm.beans;

import axs.object.beans.EthChorusDeviceBean;

/**
 * Wrapper of an Ethernet Chorus device; subclasses replace the core with their own device bean.
 */
public class ExtEthChorusDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -3921840561750277163L;

	public ExtEthChorusDeviceBean() {
		super();
		// Subclasses overwrite this core after super(), so only plain Ethernet Chorus devices keep
		// it.
		this.core = new EthChorusDeviceBean();
	}
}
