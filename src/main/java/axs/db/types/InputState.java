package axs.db.types;

import axs.object.status.InputStatus;
import axs.object.status.Status;

/**
 * Run-time state of a Input record, with its status.
 */
public class InputState extends ObjectState {

	static final long serialVersionUID = 3578477267383421915L;

	/**
	 * Defaults to file index 0, stamped with the current time.
	 */
	public InputState() {
		this(0, System.currentTimeMillis());
	}

	public InputState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new InputStatus());
	}
}
