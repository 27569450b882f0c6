package axs.wsm.beans;

import java.io.Serializable;

/**
 * A virtual IP address a WSM answers on (for example when two servers share one address), and
 * whether it is in use. Stored as a flag byte followed by the address in IP_LENGTH characters.
 */
public class VirtualIp implements Serializable, Cloneable {

	static final long serialVersionUID = 1458830257104127605L;

	/** characters kept for the address */
	public static final int IP_LENGTH = 64;

	private boolean enabled;
	private String ip;

	public VirtualIp() {
	}

	public VirtualIp(boolean enabled, String ip) {
		this.enabled = enabled;
		this.ip = ip;
	}

	/** bytes the virtual IP takes in a stored bean */
	public static int getSize() {
		// Flag byte plus address: 1 + 64 = 65 bytes.
		return 1 + IP_LENGTH;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	@Override
	public String toString() {
		// A disabled address prints as "disabled"; an enabled one with a null ip prints "null".
		return enabled ? ip : "disabled";
	}
}
