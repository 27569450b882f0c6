package axs.wsm.beans;

import axs.object.beans.FdRalBean;

/**
 * Wrapper of a FdRal reader (type 191); the core holds all its settings.
 */
public class ExtFdRalBean extends ExtReaderBean {

	/**
	 * Changing this breaks reading instances serialized with the current value.
	 */
	static final long serialVersionUID = -398756558134151889L;

	public ExtFdRalBean() {
		super();
		this.core = new FdRalBean();
	}
}
