package axs.wsm.beans;

import axs.object.beans.AR40sReaderBean;

/**
 * Wrapper of a AR40sReader reader (type 202); the core holds all its settings.
 */
public class ExtAR40sReaderBean extends ExtReaderBean {

	static final long serialVersionUID = 2612261350824432067L;

	public ExtAR40sReaderBean() {
		super();
		// Replaces the core made by the parent constructor with the AR40sReader settings bean.
		this.core = new AR40sReaderBean();
	}
}
