package axs.wsm.beans;

import axs.object.beans.TecnoalarmBean;

/**
 * Wrapper of a Tecnoalarm input/output device (type 227); the core holds all its settings.
 */
public class ExtTecnoalarmBean extends ExtIOXBean {

	/**
	 * Kept fixed so earlier serialized Tecnoalarm wrappers still deserialize after edits.
	 */
	static final long serialVersionUID = -2911041524568481462L;

	public ExtTecnoalarmBean() {
		super();
		this.core = new TecnoalarmBean();
	}
}
