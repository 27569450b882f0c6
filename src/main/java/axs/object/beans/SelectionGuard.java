package axs.object.beans;

/**
 * Selection guard.
 */
public class SelectionGuard implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -258382181269424982L;

	private String remark = "";
	private int user;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark == null ? "" : remark;
	}

	public int getUser() {
		return user;
	}

	public void setUser(int user) {
		this.user = user;
	}

	private int gateId;
	private int terminalId;

	/** Records the gate and terminal the selection takes place at. */
	public void setGateTerminal(int gateId, int terminalId) {
		this.gateId = gateId;
		this.terminalId = terminalId;
	}
}
