package axs.object.status;

/**
 * Status of objects of type IPAxisCameraControllable.
 */
public class IPAxisCameraControllableStatus extends IPCameraControllableStatus {

	/**
	 * Declares only a no-argument constructor; Java does not inherit the parent's StatusValue and
	 * Status constructors.
	 */
	static final long serialVersionUID = 781855177879603857L;

	public IPAxisCameraControllableStatus() {
	}
}
