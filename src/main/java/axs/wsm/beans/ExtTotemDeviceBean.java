package axs.wsm.beans;

import axs.object.beans.TotemDeviceBean;

/**
 * Wrapper of a TotemDevice field device (type 71); the core holds all its settings.
 */
public class ExtTotemDeviceBean extends ExtLegacyDeviceBean {

	/**
	 * Kept fixed so earlier serialized totem wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = 73689989593105148L;

	public ExtTotemDeviceBean() {
		super();
		this.core = new TotemDeviceBean();
	}
}
