package axs.db.types;

import axs.object.status.ScameRuleStatus;
import axs.object.status.Status;

/**
 * Run-time state of a ScameRule record, with its status.
 */
public class ScameRuleState extends ObjectState {

	static final long serialVersionUID = 2444377393760927136L;

	public ScameRuleState() {
		// Defaults to file index 0, stamped with the current time.
		this(0, System.currentTimeMillis());
	}

	public ScameRuleState(int fileIndex, long modifyTime) {
		super(fileIndex, modifyTime, new ScameRuleStatus());
	}
}
