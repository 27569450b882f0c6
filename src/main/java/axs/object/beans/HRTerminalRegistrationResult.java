/*
 * Result holder for a terminal registration on the HR portal: a success flag and the numeric
 * terminal identifier, which reads 0 until setTerminalIdentifierNumber stores a value.
 */
package axs.object.beans;

/**
 * Outcome of the registration of a terminal on the HR portal.
 */
public class HRTerminalRegistrationResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 975343182745890556L;

	private boolean success;
	private int terminalIdentifierNumber;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public int getTerminalIdentifierNumber() {
		return terminalIdentifierNumber;
	}

	public void setTerminalIdentifierNumber(int terminalIdentifierNumber) {
		this.terminalIdentifierNumber = terminalIdentifierNumber;
	}
}
