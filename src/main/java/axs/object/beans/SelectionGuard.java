package axs.object.beans;

/**
 * What a guard records when closing the selection of a user: how it ended, the guard, a remark
 * and the gate and terminal it took place at.
 */
public class SelectionGuard implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -258382181269424982L;

	private final SelectionEnd end;
	private String remark = "";
	private int user;

	/**
	 * The end is fixed at construction; remark, user, gate and terminal can change later.
	 */
	public SelectionGuard(SelectionEnd end) {
		this.end = end;
	}

	public SelectionEnd getEnd() {
		return end;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		// Null becomes empty, so the remark is never null.
		this.remark = remark == null ? "" : remark;
	}

	public int getUser() {
		return user;
	}

	public void setUser(int user) {
		this.user = user;
	}

	/**
	 * Both stay 0 until setGateTerminal is called.
	 */
	private int gateId;
	private int terminalId;

	/** Records the gate and terminal the selection takes place at. */
	public void setGateTerminal(int gateId, int terminalId) {
		this.gateId = gateId;
		this.terminalId = terminalId;
	}

	public int getGateId() {
		return gateId;
	}

	public int getTerminalId() {
		return terminalId;
	}
}
