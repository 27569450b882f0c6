package axs.wsm.beans;

import axs.object.beans.EmbeddedIOXBean;

/**
 * Wrapper of a EmbeddedIOX input/output device (type 162); the core holds all its settings.
 */
public class ExtEmbeddedIOXBean extends ExtIOXBean {

	static final long serialVersionUID = 2672073015618140095L;

	public ExtEmbeddedIOXBean() {
		super();
		// Replaces the core made by the parent constructor with the EmbeddedIOX settings bean.
		this.core = new EmbeddedIOXBean();
	}
}
