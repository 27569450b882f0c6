package axs.wsm.beans;

import axs.object.beans.X3Bean;

/**
 * Wrapper of a X3 field device (type 195); the core holds all its settings.
 */
public class ExtX3Bean extends ExtLegacyDeviceBean {

	/**
	 * Kept fixed so earlier serialized X3 wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = 4289167015175204879L;

	public ExtX3Bean() {
		super();
		this.core = new X3Bean();
	}
}
