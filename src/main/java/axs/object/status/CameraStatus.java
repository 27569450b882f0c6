package axs.object.status;

/**
 * Status of objects of type Camera.
 */
public class CameraStatus extends BaseStatus {

	static final long serialVersionUID = 623187310618758226L;

	/**
	 * Only the bits of BaseStatus.
	 */
	public CameraStatus() {
	}
}
