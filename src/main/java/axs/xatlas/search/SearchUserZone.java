/*
 * Search row that links an authorized object to one zone, with the network device for that link
 * and a flag for external access.
 */
package axs.xatlas.search;

import axs.xatlas.AuthorizedObject;
import axs.xatlas.NetDevice;
import axs.xatlas.XatlasObject;
import axs.xatlas.Zone;

/**
 * Search view joining an authorized object to one of its zones.
 */
public class SearchUserZone extends XatlasObject {

	private static final long serialVersionUID = 3035673055964251327L;

	/**
	 * This is a Boolean with three states; null means it was never set.
	 */
	private Boolean external;
	private NetDevice netDevice;
	private AuthorizedObject authorizedObject;
	/**
	 * Despite its name, this field holds the Zone object itself rather than a number.
	 */
	private Zone zoneId;

	public Boolean getExternal() {
		return external;
	}

	public void setExternal(Boolean external) {
		this.external = external;
	}

	public NetDevice getNetDevice() {
		return netDevice;
	}

	public void setNetDevice(NetDevice netDevice) {
		this.netDevice = netDevice;
	}

	public AuthorizedObject getAuthorizedObject() {
		return authorizedObject;
	}

	public void setAuthorizedObject(AuthorizedObject authorizedObject) {
		this.authorizedObject = authorizedObject;
	}

	public Zone getZoneId() {
		return zoneId;
	}

	public void setZoneId(Zone zoneId) {
		this.zoneId = zoneId;
	}
}
