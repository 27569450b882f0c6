package axs.wsm.beans;

import axs.object.beans.HidRKL55ReaderBean;

/**
 * Wrapper of a HidRKL55Reader reader (type 199); the core holds all its settings.
 */
public class ExtHidRKL55ReaderBean extends ExtReaderBean {

	static final long serialVersionUID = -2600118968000365366L;

	public ExtHidRKL55ReaderBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new HidRKL55ReaderBean();
	}
}
