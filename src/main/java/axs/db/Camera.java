/*
 * Camera records hold a plain AxsBean and an ObjectState with a CameraStatus; the constructor
 * starts that state at file index 0 and the current time, while createNps builds the same state
 * for a given index and time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.status.CameraStatus;

/**
 * Record of the cameras table (table 36).
 */
public class Camera extends AxsObject {

	static final long serialVersionUID = 2188924098626323736L;

	public Camera() {
		super(new AxsBean(), new ObjectState(0, System.currentTimeMillis(), new CameraStatus()));
	}

	public int getTableCode() {
		return 36;
	}

	public String getVersion() {
		return "2.0";
	}

	public AxsBean getBean() {
		return getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new CameraStatus());
	}
}
