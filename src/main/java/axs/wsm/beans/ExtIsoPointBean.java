package axs.wsm.beans;

import axs.object.beans.IsoPointBean;

/**
 * Wrapper of a IsoPoint reader (type 176); the core holds all its settings.
 */
public class ExtIsoPointBean extends ExtReaderBean {

	static final long serialVersionUID = 2511892408654622864L;

	public ExtIsoPointBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new IsoPointBean();
	}
}
