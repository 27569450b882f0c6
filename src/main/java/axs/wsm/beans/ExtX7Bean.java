package axs.wsm.beans;

import axs.object.beans.X7Bean;

/**
 * Wrapper of a X7 field device (type 246); the core holds all its settings.
 */
public class ExtX7Bean extends ExtLegacyDeviceBean {

	/**
	 * Kept fixed so earlier serialized X7 wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = 4118760256965032356L;

	public ExtX7Bean() {
		super();
		this.core = new X7Bean();
	}
}
