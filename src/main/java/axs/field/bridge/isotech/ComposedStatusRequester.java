package axs.field.bridge.isotech;

import java.io.IOException;

/**
 * Asks the status over HTTP when an HTTP requester is given, and always over UDP; the status
 * counts as received when every requester given got it.
 */
public abstract class ComposedStatusRequester extends StatusRequester {

	private final HttpStatusRequester http;
	private final UdpBaseStatusRequester udp;

	public ComposedStatusRequester(final EthIsoTech device, final HttpStatusRequester http, final UdpBaseStatusRequester udp) {
		super(device);
		this.http = http;
		this.udp = udp;
	}

	@Override
	protected boolean statusReceived() throws IOException {
		// With neither requester, the status counts as received.
		boolean received = true;
		if (http != null) {
			received = http.statusReceived();
		}
		if (udp != null) {
			// udp is evaluated first in the expression, so it is polled even when http failed.
			received = udp.statusReceived() && received;
		}
		return received;
	}

	@Override
	public void restart() {
		if (http != null) {
			http.restart();
		}
		if (udp != null) {
			udp.restart();
		}
	}

	@Override
	public String toString() {
		return super.toString() + "[http=" + http + ",udp=" + udp + "]";
	}
}
