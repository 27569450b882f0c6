package axs.wsm.beans;

import axs.object.beans.XioReaderBean;

/**
 * Wrapper of a reader of an Xio device (type 217); the core holds all its settings.
 */
public class ExtXioReaderBean extends ExtAxsBean {

	static final long serialVersionUID = -4250506900844122410L;

	public ExtXioReaderBean() {
		super();
		// Runs after super(), so this core replaces whatever core the parent left.
		this.core = new XioReaderBean();
	}
}
