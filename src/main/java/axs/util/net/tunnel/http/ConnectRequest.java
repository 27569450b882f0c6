package axs.util.net.tunnel.http;

import java.io.Serializable;
import java.net.InetSocketAddress;

/**
 * A request of the tunnel server to open a connection to a listening client, handed out by a
 * poll: the socket id the connection will have, the applicant address and when it was made.
 */
public final class ConnectRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	/** How long a request can be accepted, in milliseconds. */
	public static final long VALIDITY = 60000;

	private final String uuid;
	private final InetSocketAddress applicant;
	private final long timeStamp;

	public ConnectRequest(String uuid, InetSocketAddress applicant) {
		if (uuid == null || applicant == null) throw new NullPointerException();
		this.uuid = uuid;
		this.applicant = applicant;
		// Serialization keeps the stamp, so a copy sent elsewhere ages from when this object was
		// made.
		this.timeStamp = System.currentTimeMillis();
	}

	public String getUuid() {
		return uuid;
	}

	public InetSocketAddress getApplicant() {
		return applicant;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	/** True while the request is young enough to be accepted. */
	public boolean isCurrent() {
		// abs() also refuses a stamp more than a minute ahead, as when two clocks differ. A
		// request 60000 ms old is still current; 60001 ms is not.
		return Math.abs(System.currentTimeMillis() - timeStamp) <= VALIDITY;
	}

	@Override
	public String toString() {
		return "ConnectRequest[uuid=" + uuid + ",applicant=" + applicant + ",timeStamp=" + timeStamp + "]";
	}
}
