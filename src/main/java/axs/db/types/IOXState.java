package axs.db.types;

import axs.object.status.IOXStatus;
import axs.object.status.Status;

/**
 * Run-time state of a IOX record, with its status.
 */
public class IOXState extends ObjectState {

	static final long serialVersionUID = 1714594234024792310L;

	/**
	 * Set only by the three-argument constructor; otherwise it stays 0.
	 */
	private short innerType;

	public IOXState() {
		this(0, System.currentTimeMillis());
	}

	public IOXState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new IOXStatus());
	}

	/**
	 * State of a record whose beans are of the type innerType.
	 */
	public IOXState(int fileIndex, long modifyTime, short innerType) {
		this(fileIndex, modifyTime);
		this.innerType = innerType;
	}

	/**
	 * @param status the status of the object; a new one when null
	 */
	public IOXState(Status status) {
		// A given status may be of any Status class; only a missing one becomes a new IOXStatus.
		super(0, System.currentTimeMillis(), status == null ? new IOXStatus() : status);
	}
}
