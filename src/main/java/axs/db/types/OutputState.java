package axs.db.types;

import axs.object.status.OutputStatus;
import axs.object.status.Status;

/**
 * Run-time state of a Output record, with its status.
 */
public class OutputState extends ObjectState {

	static final long serialVersionUID = 3875421692216795887L;

	/**
	 * Defaults to file index 0, stamped with the current time.
	 */
	public OutputState() {
		this(0, System.currentTimeMillis());
	}

	public OutputState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new OutputStatus());
	}
}
