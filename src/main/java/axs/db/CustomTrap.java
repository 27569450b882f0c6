package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.CustomTrapBean;
import axs.object.status.Status;

/**
 * Record of the custom traps table (table 45): SNMP traps described by the user.
 */
public class CustomTrap extends AxsObject {

	static final long serialVersionUID = 65123227618275885L;

	public CustomTrap() {
		super(new CustomTrapBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 45;
	}

	public String getVersion() {
		return "2.0";
	}

	public CustomTrapBean getBean() {
		return (CustomTrapBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new Status());
	}
}
