package axs.object.status;

/**
 * FieldDeviceStatus
 */
public class FieldDeviceStatus extends BaseStatus {

	static final long serialVersionUID = 668191190174441383L;

	public FieldDeviceStatus() {
	}

	public FieldDeviceStatus(StatusValue value) {
		super(value);
	}
}
