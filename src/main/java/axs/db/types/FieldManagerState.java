package axs.db.types;

import axs.object.status.FieldManagerStatus;
import axs.object.status.Status;

/**
 * Run-time state of a FieldManager record, with its status.
 */
public class FieldManagerState extends ObjectState {

	static final long serialVersionUID = 1148552655040140148L;

	public FieldManagerState() {
		// Defaults to file index 0, stamped with the current time.
		this(0, System.currentTimeMillis());
	}

	public FieldManagerState(int fileIndex, long modifyTime) {
		// Each state gets its own FieldManagerStatus rather than the plain Status of ObjectState.
		super(fileIndex, modifyTime, new FieldManagerStatus());
	}
}
