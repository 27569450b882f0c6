package axs.wsm.beans;

import java.io.Serializable;

/**
 * Confirmation given by the operator for a command that needs one: the reason chosen and a free
 * note, both written into the log event of the command.
 */
public class ConfirmInfo implements Serializable {

	static final long serialVersionUID = -6931482770251530154L;

	/**
	 * Both fields stay null until set, and toString then prints them as null.
	 */
	private String reason;
	private String note;

	/**
	 * Leaves reason and note unset.
	 */
	public ConfirmInfo() {
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	@Override
	public String toString() {
		return ConfirmInfo.class.getName() + "[reason=" + reason + ",note=" + note + "]";
	}
}
