package axs.db;

import axs.db.store.CoreBeanRecord;
import axs.object.beans.TrapToReceiveBean;

/**
 * Record of the traps the SNMP manager listens to table (table 46).
 */
public class TrapToReceive extends CoreBeanRecord {

	static final long serialVersionUID = 537978128206556831L;

	public TrapToReceive() {
		// Every new record starts with a new TrapToReceiveBean. getBean casts back to that type.
		super(new TrapToReceiveBean());
	}

	public int getTableCode() {
		return 46;
	}

	public String getVersion() {
		return "2.0";
	}

	public TrapToReceiveBean getBean() {
		return (TrapToReceiveBean) getCoreBean();
	}
}
