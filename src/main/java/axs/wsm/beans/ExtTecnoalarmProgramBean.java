package axs.wsm.beans;

import axs.object.beans.TecnoalarmProgramBean;

/**
 * Wrapper of a TecnoalarmProgram device of a Tecnoalarm panel (type 228); the core holds all its settings.
 */
public class ExtTecnoalarmProgramBean extends ExtAxsBean {

	static final long serialVersionUID = 1140095446781445483L;

	public ExtTecnoalarmProgramBean() {
		super();
		// Set after super(), so this core overrides any core the parent installed.
		this.core = new TecnoalarmProgramBean();
	}
}
