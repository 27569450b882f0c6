package axs.wsm.beans;

import axs.object.beans.TraxGateDeviceBean;

/**
 * Wrapper of a TraxGateDevice field device (type 123); the core holds all its settings.
 */
public class ExtTraxGateDeviceBean extends ExtLegacyDeviceBean {

	/**
	 * Kept fixed so earlier serialized gate wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = -4526945942163611095L;

	public ExtTraxGateDeviceBean() {
		super();
		this.core = new TraxGateDeviceBean();
	}
}
