package axs.wsm.beans;

import axs.object.beans.KReaderBean;

/**
 * Wrapper of a KReader reader (type 88); the core holds all its settings.
 */
public class ExtKReaderBean extends ExtReaderBean {

	static final long serialVersionUID = 3132098575828097739L;

	public ExtKReaderBean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new KReaderBean();
	}
}
