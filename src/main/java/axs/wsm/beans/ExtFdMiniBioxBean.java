/*
 * Makes the inherited core an FdMiniBioxBean so that ExtFdAxBioBean's accessors act on it.
 */
package axs.wsm.beans;

import axs.object.beans.FdMiniBioxBean;

public class ExtFdMiniBioxBean extends ExtFdAxBioBean {

	static final long serialVersionUID = -4553245102095315139L;

	public ExtFdMiniBioxBean() {
		super();
		core = new FdMiniBioxBean();
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
