package axs.db;

import axs.db.store.AxsLogic;
import axs.object.beans.CustomTrapBean;

/**
 * Record of the custom traps: SNMP traps described by the user table (table 45).
 */
public class CustomTrap extends AxsLogic {

	static final long serialVersionUID = 1036183353028700906L;

	public CustomTrap() {
		super(new CustomTrapBean());
	}

	public int getTableCode() {
		return 45;
	}

	public String getVersion() {
		return "2.0";
	}

	public CustomTrapBean getBean() {
		// The cast holds because the constructor always passes a CustomTrapBean.
		return (CustomTrapBean) getVersionedBean();
	}
}
