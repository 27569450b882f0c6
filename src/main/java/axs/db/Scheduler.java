package axs.db;

import com.fasterxml.jackson.annotation.JsonIgnore;
import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.status.Status;
import axs.util.ByteStore;

/**
 * Record of the schedulers table (table 26): actions to run when the periods of a time model start
 * and end, on one network device. The fields of the scheduler follow those of its bean; the record
 * is its own bean for them.
 */
public class Scheduler extends AxsObject {

	static final long serialVersionUID = 3163524893426893474L;

	private int timeModelId;

	private int actionIdOnStart;

	private int actionIdOnEnd;

	public Scheduler() {
		// The state starts with file index 0 and the creation time.
		super(new AxsBean(), new ObjectState(0, System.currentTimeMillis(), new Status()));
	}

	public int getTableCode() {
		return 26;
	}

	public String getVersion() {
		return "2.0";
	}

	/**
	 * Ignored by JSON because the bean is the record itself, which would otherwise serialize
	 * itself recursively.
	 */
	@JsonIgnore
	public Scheduler getBean() {
		return this;
	}

	public int getTimeModelId() {
		return timeModelId;
	}

	public int getActionIdOnStart() {
		return actionIdOnStart;
	}

	public int getActionIdOnEnd() {
		return actionIdOnEnd;
	}

	public NonPersistentState createNps(int fileIndex, long modifyTime) {
		// Each state gets its own new Status, so no two states share one.
		return new ObjectState(fileIndex, modifyTime, new Status());
	}

	public int getRecordSize() {
		// Three ints after the parent layout: 3 x 4 = 12 bytes.
		return super.getRecordSize() + 12;
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		// The order timeModelId, start action, end action must match the reads in initFields.
		bs.putInt(timeModelId);
		bs.putInt(actionIdOnStart);
		bs.putInt(actionIdOnEnd);
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		timeModelId = bs.getInt();
		actionIdOnStart = bs.getInt();
		actionIdOnEnd = bs.getInt();
	}

	public String toString() {
		return super.toString() + "[timeModelId=" + timeModelId + ",onStart=" + actionIdOnStart + ",onEnd=" + actionIdOnEnd + "]";
	}
}
