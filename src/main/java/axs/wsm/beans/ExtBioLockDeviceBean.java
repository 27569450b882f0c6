package axs.wsm.beans;

import axs.object.beans.BioLockDeviceBean;

/**
 * Wrapper of a BioLockDevice field device (type 65); the core holds all its settings.
 */
public class ExtBioLockDeviceBean extends ExtLegacyDeviceBean {

	static final long serialVersionUID = -1108611763305260494L;

	public ExtBioLockDeviceBean() {
		super();
		// Replaces the core made by the parent constructor with the BioLockDevice settings bean.
		this.core = new BioLockDeviceBean();
	}
}
