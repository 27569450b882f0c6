package axs.object.status;

/**
 * IOXStatus
 */
public class IOXStatus extends FieldDeviceStatus {

	static final long serialVersionUID = 365404440940206889L;

	public IOXStatus() {
	}

	public IOXStatus(StatusValue value) {
		super(value);
	}
}
