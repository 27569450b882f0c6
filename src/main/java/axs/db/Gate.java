/*
 * Gate record that pairs a GateBean with an ObjectState whose status is a GateStatus. getBean
 * casts the bean back, and createNps makes a new state with a fresh GateStatus for a given file
 * index and modify time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.GateBean;
import axs.object.status.GateStatus;

/**
 * Record of the gates table (table 12).
 */
public class Gate extends AxsObject {

	static final long serialVersionUID = 1927823475663474872L;

	public Gate() {
		super(new GateBean(), new ObjectState(0, System.currentTimeMillis(), new GateStatus()));
	}

	public int getTableCode() {
		return 12;
	}

	public String getVersion() {
		return "2.0";
	}

	public GateBean getBean() {
		return (GateBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new GateStatus());
	}
}
