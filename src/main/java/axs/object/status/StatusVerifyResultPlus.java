package axs.object.status;

import axs.interfaces.remote.InputStatusVerifyResult;

/**
 * Result of the check of an input of a zone: its object, its status and whether it may be disabled automatically.
 */
public class StatusVerifyResultPlus implements InputStatusVerifyResult, java.io.Serializable, Cloneable {

	static final long serialVersionUID = -952983447979613619L;

	private int id;
	private short type;
	/**
	 * The input status is stored as given. Later changes to that object change what getReason
	 * returns.
	 */
	private InputStatus inputStatus;
	private boolean autoDisableAvailable;
	private int autoDisableTokens;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

	public InputStatus getInputStatus() {
		return inputStatus;
	}

	public void setInputStatus(InputStatus inputStatus) {
		this.inputStatus = inputStatus;
	}

	public boolean isAutoDisableAvailable() {
		return autoDisableAvailable;
	}

	public void setAutoDisableAvailable(boolean autoDisableAvailable) {
		this.autoDisableAvailable = autoDisableAvailable;
	}

	/** The verify code of the input status; 0 without a status. */
	public int getReason() {
		// verify is called on every call rather than stored, so the reason always follows the
		// current input status.
		return inputStatus == null ? 0 : inputStatus.verify();
	}

	public void setAutoDisableTokens(int tokens) {
		this.autoDisableTokens = tokens;
	}
}
