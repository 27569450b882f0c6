package axs.wsm.beans;

import axs.object.beans.TecnoalarmTecnocellBean;

/**
 * Wrapper of a TecnoalarmTecnocell device of a Tecnoalarm panel (type 237); the core holds all its settings.
 */
public class ExtTecnoalarmTecnocellBean extends ExtAxsBean {

	static final long serialVersionUID = -3370763019856130824L;

	public ExtTecnoalarmTecnocellBean() {
		super();
		// Set after super() returns, so this core replaces any core the parent installed.
		this.core = new TecnoalarmTecnocellBean();
	}
}
