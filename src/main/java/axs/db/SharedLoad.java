/*
 * Record of table 21 whose bean is a SharedLoadBean and whose non-persistent state carries a
 * SharedLoadGroupStatus.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.SharedLoadBean;
import axs.object.status.SharedLoadGroupStatus;

/**
 * Record of the shared load groups table (table 21) of the field managers.
 */
public class SharedLoad extends AxsObject {

	static final long serialVersionUID = 846619299843953935L;

	public SharedLoad() {
		// Starts with file index 0 and the current time; createNps builds the same kind of state
		// for a given file index and modify time.
		super(new SharedLoadBean(), new ObjectState(0, System.currentTimeMillis(), new SharedLoadGroupStatus()));
	}

	public int getTableCode() {
		return 21;
	}

	public String getVersion() {
		return "2.0";
	}

	public SharedLoadBean getBean() {
		// The constructor supplies a SharedLoadBean, which this cast expects.
		return (SharedLoadBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new SharedLoadGroupStatus());
	}
}
