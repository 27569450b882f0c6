package axs.wsm.beans;

import axs.object.beans.HidRPK40ReaderBean;

/**
 * Wrapper of a HidRPK40Reader reader (type 198); the core holds all its settings.
 */
public class ExtHidRPK40ReaderBean extends ExtReaderBean {

	static final long serialVersionUID = -3737281364355670297L;

	public ExtHidRPK40ReaderBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new HidRPK40ReaderBean();
	}
}
