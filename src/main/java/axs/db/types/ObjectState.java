package axs.db.types;

import axs.db.store.NonPersistentState;
import axs.object.status.Status;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Run-time state of an object of the field (AxsObject): its status, besides its place in the
 * table file.
 */
public class ObjectState extends NonPersistentState {

	static final long serialVersionUID = -2364196519405733305L;

	private Status objectStatus;

	public ObjectState() {
		this(0, System.currentTimeMillis());
	}

	public ObjectState(int fileIndex, long modifyTime) {
		this(fileIndex, modifyTime, null);
	}

	/**
	 * @param status the status of the object; a plain Status when null
	 */
	public ObjectState(int fileIndex, long modifyTime, Status status) {
		super(fileIndex, modifyTime);
		// Missing statuses become a plain Status here, in readExternal and through
		// setObjectStatus, so getObjectStatus never returns null.
		this.objectStatus = status == null ? new Status() : status;
	}

	public Status getObjectStatus() {
		return objectStatus;
	}

	public void setObjectStatus(Status objectStatus) {
		// A null status is ignored and the current one is kept.
		if (objectStatus != null)
			this.objectStatus = objectStatus;
	}

	public void writeExternal(ObjectOutput out) throws IOException {
		super.writeExternal(out);
		// The status is written after the fields of NonPersistentState, and readExternal must read
		// them in the same order.
		out.writeObject(objectStatus);
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		super.readExternal(in);
		Status s = (Status) in.readObject();
		objectStatus = s == null ? new Status() : s;
	}

	/**
	 * The copy has its own copy of the status.
	 */
	public Object clone() {
		ObjectState s = (ObjectState) super.clone();
		// The status is cloned so that changing the copy's status leaves this one unchanged.
		s.objectStatus = (Status) objectStatus.clone();
		return s;
	}

	public String toString() {
		return super.toString() + ",status=" + objectStatus;
	}
}
