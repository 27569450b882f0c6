package axs.wsm.beans;

import axs.object.beans.WiegandPrinterDisplayBean;

/**
 * Wrapper of a WiegandPrinterDisplay reader (type 151); the core holds all its settings.
 */
public class ExtWiegandPrinterDisplayBean extends ExtReaderBean {

	static final long serialVersionUID = -4409601626258658367L;

	public ExtWiegandPrinterDisplayBean() {
		super();
		// Set after super() returns, so this core replaces any core ExtReaderBean installed.
		this.core = new WiegandPrinterDisplayBean();
	}
}
