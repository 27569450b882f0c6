package axs.wsm.beans;

import java.io.Serializable;

/**
 * Live control information of a controllable object, as the WSM sends it to a client: whether
 * the object is reachable and the text of its last control result.
 */
public class ControlInfoBean implements Serializable {

	static final long serialVersionUID = 1528637094476108226L;

	/**
	 * False until set, so a new bean reports the object as offline.
	 */
	private boolean online;
	private String lastResult;

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public String getLastResult() {
		return lastResult;
	}

	public void setLastResult(String lastResult) {
		this.lastResult = lastResult;
	}

	@Override
	public String toString() {
		// getClass prints the runtime class, so subclasses show their own name.
		return getClass().getName() + "[online=" + online + ",lastResult=" + lastResult + "]";
	}
}
