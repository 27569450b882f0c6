package axs.wsm.beans;

import axs.object.beans.EmbeddedIOXonXPTBean;

/**
 * Wrapper of a EmbeddedIOXonXPT input/output device (type 163); the core holds all its settings.
 */
public class ExtEmbeddedIOXonXPTBean extends ExtIOXBean {

	static final long serialVersionUID = -4602999265768350355L;

	public ExtEmbeddedIOXonXPTBean() {
		super();
		// Replaces the core made by the parent constructor with the EmbeddedIOXonXPT settings
		// bean.
		this.core = new EmbeddedIOXonXPTBean();
	}
}
