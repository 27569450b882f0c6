package axs.wsm.beans;

import axs.object.beans.FalconPlateReaderBean;

/**
 * Wrapper of a FalconPlateReader reader (type 252); the core holds all its settings.
 */
public class ExtFalconPlateReaderBean extends ExtReaderBean {

	static final long serialVersionUID = 2382884368979893295L;

	public ExtFalconPlateReaderBean() {
		super();
		// Runs after super(), so this core replaces the one the parent installed.
		this.core = new FalconPlateReaderBean();
	}
}
