/*
 * Field controller record: a FieldControllerBean plus an ObjectState carrying a
 * FieldControllerStatus. The bean is also handed out as its NetDeviceBean, and createNps rebuilds
 * that state for a given file index and modify time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NetDeviceBeanRecord;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.NetDeviceBean;
import axs.object.status.FieldControllerStatus;

/**
 * Record of the field controllers table (table 10).
 */
public class Controller extends AxsObject implements NetDeviceBeanRecord {

	static final long serialVersionUID = 1927655471468650759L;

	public Controller() {
		// The first state has file index 0 and the current time as its modify time.
		super(new FieldControllerBean(), new ObjectState(0, System.currentTimeMillis(), new FieldControllerStatus()));
	}

	/**
	 * @param enabled whether the controller is enabled
	 */
	public Controller(boolean enabled) {
		this();
		// this() must run first so that the bean exists before enabled is written to it.
		getAxsBean().setEnabled(enabled);
	}

	public NetDeviceBean getNetDeviceBean() {
		return getBean();
	}

	public int getTableCode() {
		return 10;
	}

	public String getVersion() {
		return "2.0";
	}

	public FieldControllerBean getBean() {
		return (FieldControllerBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new FieldControllerStatus());
	}
}
