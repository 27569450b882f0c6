package axs.db.types;

import axs.object.status.Status;

/**
 * Run-time state of a Zone record, with its status.
 */
public class ZoneState extends ObjectState {

	static final long serialVersionUID = 1178032213966879813L;

	public ZoneState() {
		this(0, System.currentTimeMillis());
	}

	public ZoneState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new Status());
	}
}
