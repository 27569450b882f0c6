package axs.object.status;

/**
 * Result of the check of an input of a zone: its object, its status and whether it may be disabled automatically.
 */
public class StatusVerifyResultPlus implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = -952983447979613619L;

	private int id;
	private short type;
	private InputStatus inputStatus;
	private boolean autoDisableAvailable;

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
}
