/*
 * Carries either a camera frame or a status code from the image source, always as message type 3.
 * The byte-array constructor marks a message normal and attaches the image, while the int
 * constructor and the factory methods give status-only messages whose imageBytes is null. Readers
 * test the status with the is... predicates, each comparing against one constant, and toString
 * prints a short label for it.
 */
package axs.field.facerecognition;

/**
 *  Image status message
 *
 */
public class StatusImageMessage extends FaceProcessMessage {
	private static final long serialVersionUID = -8261965310665911126L;
	/**
	 * Status codes; a message holds exactly one, compared by equality.
	 */
	public static final int STATUS_NORMAL = 1;
	public static final int STATUS_CAMERA_NOT_AVAILABLE = 2;
	public static final int STATUS_ERROR = 3;
	public static final int STATUS_DISABLED =4;
	public static final int STATUS_SKIP_FRAME = 5;
	public static final int HEART_BEAT = 6;
	private final int status;
	private final byte[] imageBytes;

	/**
	 * Status-only message; imageBytes stays null, so getImageBytes must be checked before use.
	 */
	public StatusImageMessage(int status) {
		super(3);
		this.imageBytes = null;
		this.status = status;
	}

	/**
	 * The array is stored as given, not copied.
	 */
	public StatusImageMessage(byte[] data) {
		super(3);
		this.imageBytes = data;
		this.status = STATUS_NORMAL;
	}

	public static StatusImageMessage statusCameraNotAvailabe() {
		return new StatusImageMessage(STATUS_CAMERA_NOT_AVAILABLE);
	}
	
	public static StatusImageMessage statusDisabledMessage() {
		return new StatusImageMessage(STATUS_DISABLED);
	}
	
	public static StatusImageMessage statusSkipFrameMessage() {
		return new StatusImageMessage(STATUS_SKIP_FRAME);
	}
	
	public static StatusImageMessage heartBeatMessage() {
		return new StatusImageMessage(HEART_BEAT);
	}
	
	
	
	
	public boolean isNormal() {
		return status == STATUS_NORMAL;
	}

	public boolean isCameraNotAvailable() {
		return status == STATUS_CAMERA_NOT_AVAILABLE;
	}

	public boolean isError() {
		return status == STATUS_ERROR;
	}
	
	public boolean isDisabled() {
		return status == STATUS_DISABLED;
	}
	
	public boolean isSkipFrame() {
		return status==STATUS_SKIP_FRAME;
	}
	
	public boolean isHeartBeat() {
		return status == HEART_BEAT;
	}
	

	public int getStatus() {
		return status;
	}

	public byte[] getImageBytes() {
		return imageBytes;
	}

	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("StatusImageMessage ");
		// A status with no case here adds nothing after the prefix.
		switch (status) {
		case STATUS_NORMAL:
			str.append("normal");
			break;

		case STATUS_CAMERA_NOT_AVAILABLE:
			str.append("camera non available");
			break;
		case STATUS_ERROR:
			str.append("error");
			break;
			
		case STATUS_DISABLED:
			str.append("disable");
			break;
			
		case STATUS_SKIP_FRAME:
			str.append("skip frame");
			break;

		}
		return str.toString();
	}

}
