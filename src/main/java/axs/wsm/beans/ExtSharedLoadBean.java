package axs.wsm.beans;

import axs.object.beans.SharedLoadBean;

/**
 * Wrapper of a shared load (a resource several devices draw on) (type 38); the core holds all its settings.
 */
public class ExtSharedLoadBean extends ExtAxsBean {

	/**
	 * Kept fixed so earlier serialized shared loads still deserialize after edits.
	 */
	static final long serialVersionUID = 320640217371818435L;

	public ExtSharedLoadBean() {
		super();
		this.core = new SharedLoadBean();
	}
}
