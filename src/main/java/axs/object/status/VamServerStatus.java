package axs.object.status;

/**
 * Status of objects of type VamServer.
 */
public class VamServerStatus extends LegacyDeviceStatus {

	/**
	 * Changing this value stops instances written by the current class from deserializing.
	 */
	static final long serialVersionUID = 768956467075676307L;

	public VamServerStatus() {
	}
}
