/*
 * Search row that links an authorized object to one terminal and to the network device for that
 * link. The terminal is referenced only by its Integer id, which is null until it is set.
 */
package axs.xatlas.search;

import axs.xatlas.AuthorizedObject;
import axs.xatlas.NetDevice;
import axs.xatlas.XatlasObject;

/**
 * Search view joining an authorized object to one of its terminals.
 */
public class SearchUserTerminal extends XatlasObject {

	private static final long serialVersionUID = 3415496685312378893L;

	private NetDevice netDevice;
	private AuthorizedObject authorizedObject;
	private Integer terminalId;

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

	public Integer getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(Integer terminalId) {
		this.terminalId = terminalId;
	}
}
