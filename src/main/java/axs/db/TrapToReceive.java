package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.TrapToReceiveBean;
import axs.object.status.Status;

/**
 * Record of the traps to receive table (table 46): the traps the SNMP manager listens to.
 */
public class TrapToReceive extends AxsObject {

	static final long serialVersionUID = 4301679859030878838L;

	public TrapToReceive() {
		super(new TrapToReceiveBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 46;
	}

	public String getVersion() {
		return "2.0";
	}

	public TrapToReceiveBean getBean() {
		return (TrapToReceiveBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new Status());
	}
}
