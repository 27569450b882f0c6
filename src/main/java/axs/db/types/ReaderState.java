package axs.db.types;

import axs.object.status.ReaderStatus;
import axs.object.status.Status;

/**
 * Run-time state of a Reader record, with its status.
 */
public class ReaderState extends ObjectState {

	static final long serialVersionUID = 239130922696520277L;

	public ReaderState() {
		this(0, System.currentTimeMillis());
	}

	public ReaderState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new ReaderStatus());
	}

	/**
	 * @param status the status of the object; a new one when null
	 */
	public ReaderState(Status status) {
		// A given status may be of any Status class; only a missing one becomes a new
		// ReaderStatus.
		super(0, System.currentTimeMillis(), status == null ? new ReaderStatus() : status);
	}
}
