package axs.object.status;

/**
 * FaceReaderStatus
 */
public class FaceReaderStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 237967803602230128L;

	public FaceReaderStatus() {
	}

	public FaceReaderStatus(StatusValue value) {
		super(value);
	}
}
