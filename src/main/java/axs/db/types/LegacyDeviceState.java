package axs.db.types;

import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;

/**
 * Run-time state of a LegacyDevice record, with its status.
 */
public class LegacyDeviceState extends ObjectState {

	static final long serialVersionUID = 723349062897723963L;

	/**
	 * Set only by the three-argument constructor; otherwise it stays 0.
	 */
	private short innerType;

	public LegacyDeviceState() {
		this(0, System.currentTimeMillis());
	}

	public LegacyDeviceState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new LegacyDeviceStatus());
	}

	/**
	 * State of a record whose beans are of the type innerType.
	 */
	public LegacyDeviceState(int fileIndex, long modifyTime, short innerType) {
		this(fileIndex, modifyTime);
		this.innerType = innerType;
	}

	/**
	 * @param status the status of the object; a new one when null
	 */
	public LegacyDeviceState(Status status) {
		// A given status may be of any Status class; only a missing one becomes a new
		// LegacyDeviceStatus.
		super(0, System.currentTimeMillis(), status == null ? new LegacyDeviceStatus() : status);
	}
}
