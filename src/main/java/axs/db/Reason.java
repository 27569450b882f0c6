package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.ReasonBean;
import axs.object.status.Status;

/**
 * Record of the reasons table (table 29): the reasons a user may give for a transit (e.g. "on
 * business"), with the kinds of transit they apply to.
 */
public class Reason extends AxsObject {

	static final long serialVersionUID = 2245046905385614101L;

	public Reason() {
		super(new ReasonBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 29;
	}

	public String getVersion() {
		return "2.0";
	}

	public boolean normallyClosed() {
		return false;
	}

	public ReasonBean getBean() {
		return (ReasonBean) getAxsBean();
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		return new ObjectState(fileIndex, modifyTime, new Status());
	}
}
