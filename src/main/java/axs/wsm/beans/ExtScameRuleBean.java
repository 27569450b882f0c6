package axs.wsm.beans;

import axs.object.beans.ScameRuleBean;

/**
 * Wrapper of a rule of a Scame device (type 196); the core holds all its settings.
 */
public class ExtScameRuleBean extends ExtCoreBean {

	static final long serialVersionUID = 576902818564253807L;

	public ExtScameRuleBean() {
		super();
		// Set after super(), so it replaces the core the parent installed.
		this.core = new ScameRuleBean();
	}
}
