package axs.wsm.beans;

import axs.object.beans.GraphicConfigurationBean;

/**
 * Wrapper of a graphic configuration of the terminals (type 129); the core holds all its settings.
 */
public class ExtGraphicConfigurationBean extends ExtCoreBean {

	static final long serialVersionUID = -3960337521497774735L;

	public ExtGraphicConfigurationBean() {
		super();
		// Runs after super(), so this core replaces the one the parent installed.
		this.core = new GraphicConfigurationBean();
	}
}
