package axs.wsm.beans;

import axs.object.beans.FileArchiveBean;

/**
 * Wrapper of a file kept in the archive (type 161); the core holds all its settings.
 */
public class ExtFileArchiveBean extends ExtCoreBean {

	static final long serialVersionUID = -626354001734448166L;

	public ExtFileArchiveBean() {
		super();
		// Runs after super(), so this core replaces the parent's one.
		this.core = new FileArchiveBean();
	}
}
