package axs.db.types;

import axs.object.status.SelectorStatus;
import axs.object.status.Status;

/**
 * Run-time state of a Selector record, with its status.
 */
public class SelectorState extends ObjectState {

	static final long serialVersionUID = 3006965461044297257L;

	public SelectorState() {
		// Defaults to file index 0, stamped with the current time.
		this(0, System.currentTimeMillis());
	}

	public SelectorState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new SelectorStatus());
	}
}
