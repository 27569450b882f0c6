package axs.object.status;

/**
 * Status of objects of type Entry365Portal.
 */
public class Entry365PortalStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 926547018341505399L;

	/**
	 * Adds no bits to LegacyDeviceStatus.
	 */
	public Entry365PortalStatus() {
	}
}
