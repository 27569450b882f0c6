/*
 * Connects a terminal whose configured address may be a MAC rather than an IP, resolving it
 * through the DHCP tables in `DhcpUtils`. `getMacOrIp` gives the raw configured value, and
 * `getResolvedIpAddress` maps it to the remote IP. A resolved flag, once set, stays set until
 * `removeDhcpAddress` or a failed lookup clears it. Waiting for resolution is limited to a
 * 120-second window and re-checked at most once per second. Port, timeout, registration and
 * waiting calls are passed through to the owning `X1`.
 */
package axs.field.bridge.x1;

import axs.field.bridge.tmc.TraxUtils;
import axs.field.bridge.tmc.connector.AddressResolver;
import axs.field.protocol.channel.DhcpUtils;
import axs.field.protocol.channel.DummyDhcpTerminal;
import axs.util.StringUtils;
import axs.util.time.TimeUtils;

public class X1DhcpTerminal extends DummyDhcpTerminal {
	private final X1 x1;
	/**
	 * Start of the current 120-second resolution window; moved forward only when the window
	 * expires.
	 */
	private long dhcpTimer = System.currentTimeMillis();
	/**
	 * Time of the last resolution check, which limits checks and logging to about one per second.
	 */
	private long dhcpLog = System.currentTimeMillis();
	private boolean addressResolved = false;

	public X1DhcpTerminal(X1 x1) {
		super(x1.getLogDebugger(), x1, x1);
		this.x1 = x1;
		debug("X1DhcpTerminal(" + x1 + ") - LOCAL PORT=" + getLocalPort() + " SERVER="
				+ x1.isTcpServer());
	}

	@Override
	public String getResolvedIpAddress() {
		return DhcpUtils.getRemoteIp(getMacOrIp());
	}

	private String getMacOrIp() {
		return super.getResolvedIpAddress();
	}

	public void setAddressResolved(boolean addressResolved) {
		this.addressResolved = addressResolved;
	}

	@Override
	public boolean isAddressResolved() {
		if (addressResolved) {
			return true;
		}

		// SE METTO IL FLAG A TRUE NON DEVO PIU' CERCARE. MAI PIU'.
		if (StringUtils.checkIpAddress(getMacOrIp())) {
			debug("IP ADDRESS WAS CONFIGURED: " + getMacOrIp());
			setAddressResolved(true);
		}

		return addressResolved;
	}

	@Override
	public boolean mustWaitForAddressResolution() {
		if (!super.mustWaitForAddressResolution()) {
			return false;
		}

		// When the window expires, the timer is restarted and waiting stops for this call even if
		// the address is still unresolved.
		if (resetDhcpTimer()) {
			// STOP WAITING
			return false;
		}

		// LOGGING LOGIC
		if (TimeUtils.isElapsed(dhcpLog, 1000L)) {
			dhcpLog = System.currentTimeMillis();

			// Overwrites the flag with the current lookup, so a value set earlier can turn false
			// here.
			setAddressResolved(DhcpUtils.isResolved(getMacOrIp()));
			if (isAddressResolved()) {
				debug("ADDRESS IS RESOLVED: " + DhcpUtils.getRemoteIp(getMacOrIp()));
				return false;
			}

			boolean refresh = x1.getChorusSettings().isAddressDiscovery()
					? TraxUtils.discoveryRefresh()
					: false;
			long elapsed = TimeUtils.elapsed(dhcpTimer);
			// Seconds left in the window, from whole elapsed seconds; for example, 45,500 ms
			// elapsed gives 45 and a remaining count of 75.
			long remaining = 120L - (elapsed / 1000L);
			debug("WAITING FOR ADDRESS RESOLUTION: " + remaining + " (refresh=" + refresh + ")");
		}

		return true;
	}

	public boolean resetDhcpTimer() {
		boolean elapsed = TimeUtils.isElapsed(dhcpTimer, 120000L);
		if (elapsed) {
			dhcpTimer = System.currentTimeMillis();
		}
		return elapsed;
	}

	public boolean removeDhcpAddress() {
		// Only a MAC has a DHCP entry to remove; any other value counts as success so callers need
		// not treat it as an error.
		if (AddressResolver.isMac(getMacOrIp())) {
			debug("REMOVING MAC: " + getMacOrIp());
			setAddressResolved(false);
			return DhcpUtils.remove(getMacOrIp());
		} else {
			if (isDeepDebug()) {
				error("DHCP ADDRESS WAS NOT REMOVED: NOT A MAC ADDRESS [" + getMacOrIp() + "]");
			}
			return true;
		}
	}

	@Override
	public int getLocalPort() {
		// Listens on 6700 only in TCP server mode; 0 otherwise.
		return x1.isTcpServer() ? 6700 : 0;
	}

	@Override
	public int getMaxComunicationTimeout() {
		return x1.getMaxComunicationTimeout();
	}

	@Override
	public boolean isRegister() {
		return x1.isRegister();
	}

	@Override
	public void waitForData(int timeout) {
		x1.waitForData(timeout);
	}

	@Override
	public void wakeUp() {
		x1.wakeUp();
	}

	@Override
	public String toString() {
		return super.toString() + "[" + x1.getName() + "]";
	}
}
