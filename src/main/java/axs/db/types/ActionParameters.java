package axs.db.types;

import java.io.Serializable;

/**
 * What an action is run with: the action, its running mode and the data of the event that
 * started it.
 */
public class ActionParameters implements Serializable {

	/**
	 * Fixed so serialized instances stay readable; data must itself be Serializable, or
	 * serializing this object fails.
	 */
	static final long serialVersionUID = 5447283036606926853L;

	private final int actionId;

	private final int runningMode;

	private final Object data;

	public ActionParameters(int actionId, int runningMode, Object data) {
		this.actionId = actionId;
		this.runningMode = runningMode;
		this.data = data;
	}

	public int getActionId() {
		return actionId;
	}

	public int getRunningMode() {
		return runningMode;
	}

	public String toString() {
		return "ActionParameters[" + actionId + ",mode=" + runningMode + (data == null ? "" : ",data=" + data) + "]";
	}
}
