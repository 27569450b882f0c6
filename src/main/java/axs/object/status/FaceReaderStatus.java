/*
 * Adds two server bits, 9 and 10, to the bits of LegacyDeviceStatus. It offers the same three
 * constructors as its parent, so a status can be built empty, from a value or from another status.
 */
package axs.object.status;

/**
 * Status of objects of type FaceReader.
 */
public class FaceReaderStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 237967803602230128L;

	public static final byte SERVER_COMMUNICATION_FAILURE = 9;
	public static final byte SERVER_NOT_AVAILABLE = 10;

	public FaceReaderStatus() {
	}

	public FaceReaderStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public FaceReaderStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Parent entries go in first, so these two slots replace anything the parent put at 9 or
		// 10.
		super.fillInfo(info);
		info[SERVER_COMMUNICATION_FAILURE] = new StatusInfo(SERVER_COMMUNICATION_FAILURE, "serverCommunicationFailure");
		info[SERVER_NOT_AVAILABLE] = new StatusInfo(SERVER_NOT_AVAILABLE, "serverNotAvailable");
	}

	public boolean isServerCommunicationFailure() {
		return getBit(SERVER_COMMUNICATION_FAILURE);
	}

	public boolean isServerNotAvailable() {
		return getBit(SERVER_NOT_AVAILABLE);
	}
}
