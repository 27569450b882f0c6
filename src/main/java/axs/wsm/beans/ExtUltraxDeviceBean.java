package axs.wsm.beans;

import axs.object.beans.UltraxDeviceBean;

/**
 * Wrapper of a UltraxDevice field device (type 94); the core holds all its settings.
 */
public class ExtUltraxDeviceBean extends ExtLegacyDeviceBean {

	/**
	 * Kept fixed so earlier serialized wrappers still deserialize after class edits.
	 */
	static final long serialVersionUID = 2892057195354369820L;

	public ExtUltraxDeviceBean() {
		super();
		this.core = new UltraxDeviceBean();
	}
}
