package axs.wsm.beans;

import axs.object.beans.PlateReaderBean;

/**
 * Wrapper of a number plate reader; each model installs its own bean as the core.
 */
public class ExtPlateReaderBean extends ExtReaderBean {

	static final long serialVersionUID = -7392005812286639412L;

	public ExtPlateReaderBean() {
		super();
		// Models overwrite this core after this constructor returns.
		this.core = new PlateReaderBean();
	}

	/** true when the reader is reached over TCP rather than a serial line */
	public boolean isTcp() {
		// Throws ClassCastException unless the installed core is a PlateReaderBean.
		return ((PlateReaderBean) core).isTcp();
	}
}
