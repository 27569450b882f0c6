package axs.wsm.beans;

import axs.object.beans.FdAxBioBean;

/**
 * Wrapper of a biometric reader; derived models replace the core with their own bean.
 */
public class ExtFdAxBioBean extends ExtReaderBean {

	static final long serialVersionUID = -4418530278850713396L;

	public ExtFdAxBioBean() {
		super();
		// Runs after super(); derived models then overwrite this core with their own bean.
		this.core = new FdAxBioBean();
	}
}
