package axs.wsm.beans;

import axs.object.beans.SECBean;

/**
 * Wrapper of a security panel bridged as an input/output device.
 */
public class ExtSECBean extends ExtIOXBean {

	static final long serialVersionUID = 6680139752134850693L;

	public ExtSECBean() {
		super();
		// Set after super(), so it replaces the generic IOX core.
		this.core = new SECBean();
	}
}
