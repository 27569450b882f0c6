/*
 * Search row that links an authorized object to one gate and to the network device for that link.
 * The gate is known only by its Integer id, which stays null until set.
 */
package axs.xatlas.search;

import axs.xatlas.AuthorizedObject;
import axs.xatlas.NetDevice;
import axs.xatlas.XatlasObject;

/**
 * Search view joining an authorized object to one of its gates.
 */
public class SearchUserGate extends XatlasObject {

	private static final long serialVersionUID = -1499255634921945797L;

	private NetDevice netDevice;
	private AuthorizedObject authorizedObject;
	private Integer gateId;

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

	public Integer getGateId() {
		return gateId;
	}

	public void setGateId(Integer gateId) {
		this.gateId = gateId;
	}
}
