package axs.wsm.beans;

import axs.object.beans.SuperMaxDeviceBean;

/**
 * Wrapper of a SuperMaxDevice field device (type 93); the core holds all its settings.
 */
public class ExtSuperMaxDeviceBean extends ExtLegacyDeviceBean {

	/**
	 * Kept fixed so earlier serialized wrappers still deserialize after class edits.
	 */
	static final long serialVersionUID = 1407363972033964206L;

	public ExtSuperMaxDeviceBean() {
		super();
		this.core = new SuperMaxDeviceBean();
	}
}
