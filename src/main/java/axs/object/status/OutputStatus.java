package axs.object.status;

/**
 * OutputStatus
 */
public class OutputStatus extends FieldDeviceStatus {

	static final long serialVersionUID = 1043788207152173817L;

	public OutputStatus() {
	}

	public OutputStatus(StatusValue value) {
		super(value);
	}
}
