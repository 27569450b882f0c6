package axs.object.status;

/**
 * ReaderStatus
 */
public class ReaderStatus extends FieldDeviceStatus {

	static final long serialVersionUID = 196365275600733343L;

	public ReaderStatus() {
	}

	public ReaderStatus(StatusValue value) {
		super(value);
	}
}
