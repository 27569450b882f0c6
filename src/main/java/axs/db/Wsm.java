/*
 * Pairs a NetDeviceBean with an ObjectState that holds a fresh WsmStatus. The constructor stamps
 * the state with file index 0 and the current time. createNps builds the same kind of state for a
 * given file index and time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.NetDeviceBean;
import axs.object.status.WsmStatus;

/**
 * Record of the WorkStation Managers table (table 49).
 */
public class Wsm extends AxsObject implements NetDeviceBeanRecord {

	static final long serialVersionUID = 4442045319195101719L;

	public Wsm() {
		super(new NetDeviceBean(), new ObjectState(0, System.currentTimeMillis(), new WsmStatus()));
	}

	public NetDeviceBean getNetDeviceBean() {
		// The same bean as getBean, exposed through NetDeviceBeanRecord.
		return getBean();
	}

	public int getTableCode() {
		return 49;
	}

	public String getVersion() {
		return "2.0";
	}

	public NetDeviceBean getBean() {
		return (NetDeviceBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new WsmStatus());
	}
}
