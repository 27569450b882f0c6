package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.MeetingBean;
import axs.object.status.Status;

/**
 * Record of the meetings table (table 39).
 */
public class Meeting extends AxsObject {

	static final long serialVersionUID = 2432887065961902568L;

	public Meeting() {
		super(new MeetingBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 39;
	}

	public String getVersion() {
		return "2.0";
	}

	public MeetingBean getBean() {
		return (MeetingBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new Status());
	}
}
