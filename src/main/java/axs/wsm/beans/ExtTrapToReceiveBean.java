package axs.wsm.beans;

import axs.object.beans.TrapToReceiveBean;

/**
 * Wrapper of an SNMP trap to receive (type 147); the core holds all its settings.
 */
public class ExtTrapToReceiveBean extends ExtCoreBean {

	static final long serialVersionUID = -1440125951979751500L;

	public ExtTrapToReceiveBean() {
		super();
		// Set after super(), so this core overrides any core the parent installed.
		this.core = new TrapToReceiveBean();
	}
}
