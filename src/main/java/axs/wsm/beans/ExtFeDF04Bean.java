package axs.wsm.beans;

import axs.object.beans.FeDF04Bean;

/**
 * Wrapper of a FeDF04 reader (type 184); the core holds all its settings.
 */
public class ExtFeDF04Bean extends ExtReaderBean {

	static final long serialVersionUID = 2189171144323349735L;

	public ExtFeDF04Bean() {
		super();
		// Set after super(), so it replaces the parent's core.
		this.core = new FeDF04Bean();
	}
}
