package axs.util.net;

import java.net.InetAddress;

/**
 * Decides which addresses may talk to a service; this one allows every address.
 */
public class IpAddressChecker {

	/**
	 * Only a null address is refused.
	 */
	public boolean allow(InetAddress address) {
		return address != null;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[all]";
	}
}
