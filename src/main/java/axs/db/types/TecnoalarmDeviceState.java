package axs.db.types;

import axs.object.status.TecnoalarmStatus;
import axs.object.status.Status;

/**
 * Run-time state of a TecnoalarmDevice record, with its status.
 */
public class TecnoalarmDeviceState extends ObjectState {

	static final long serialVersionUID = 4004997769345689762L;

	/**
	 * Set only by the three-argument constructor; otherwise it stays 0.
	 */
	private short innerType;

	public TecnoalarmDeviceState() {
		this(0, System.currentTimeMillis());
	}

	public TecnoalarmDeviceState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new TecnoalarmStatus());
	}

	/**
	 * State of a record whose beans are of the type innerType.
	 */
	public TecnoalarmDeviceState(int fileIndex, long modifyTime, short innerType) {
		this(fileIndex, modifyTime);
		this.innerType = innerType;
	}

	/**
	 * @param status the status of the object; a new one when null
	 */
	public TecnoalarmDeviceState(Status status) {
		// A given status may be of any Status class; only a missing one becomes a new
		// TecnoalarmStatus.
		super(0, System.currentTimeMillis(), status == null ? new TecnoalarmStatus() : status);
	}
}
