package axs.object.status;

/**
 * InputStatus
 */
public class InputStatus extends FieldDeviceStatus {

	static final long serialVersionUID = 385311637452997581L;

	public InputStatus() {
	}

	public InputStatus(StatusValue value) {
		super(value);
	}
}
