package axs.wsm.beans;

import axs.object.beans.XpointBean;

/**
 * Wrapper of an Xpoint terminal (type 72); the core holds all its settings.
 */
public class ExtXpointBean extends ExtAxsBean {

	static final long serialVersionUID = 1993721261279402254L;

	public ExtXpointBean() {
		super();
		// Assigned after super(), so this core replaces any core the parent set.
		this.core = new XpointBean();
	}
}
