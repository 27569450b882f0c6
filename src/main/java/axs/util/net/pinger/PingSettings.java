package axs.util.net.pinger;

import java.io.Serializable;

/**
 * Settings of the reachability checks of remote servers, kept with the network device record.
 */
public class PingSettings implements Serializable {

	/**
	 * Kept with the device record; changing this number makes copies serialized earlier
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** A server answered within this time (ms) is still taken as alive without a new check. */
	private int aliveTimeout = 30000;
	/** The longest wait (ms) for the answer of a check. */
	private int timeout = 5000;

	public int getAliveTimeout() {
		return aliveTimeout;
	}

	public void setAliveTimeout(int aliveTimeout) {
		this.aliveTimeout = aliveTimeout;
	}

	public int getTimeout() {
		return timeout;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PingSettings))
			return false;
		PingSettings p = (PingSettings) o;
		// Both fields take part here and in hashCode; a new field must be added to both.
		return p.aliveTimeout == aliveTimeout && p.timeout == timeout;
	}

	@Override
	public int hashCode() {
		// e.g. 30000 and 5000 give 31 * 30000 + 5000 = 935000.
		return 31 * aliveTimeout + timeout;
	}

	@Override
	public String toString() {
		return "[aliveTimeout=" + aliveTimeout + ",timeout=" + timeout + "]";
	}
}
