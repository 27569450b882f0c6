package axs.field.bridge.siku.protocol;

import axs.field.bridge.siku.EthSiku;

/**
 * Siku framing over TCP: one terminal per connection, so no address check.
 */
public class EthSikuProtocol extends SikuProtocol {

	private final EthSiku siku;

	public EthSikuProtocol(EthSiku siku, int retries) {
		super(siku, retries);
		this.siku = siku;
	}

	@Override
	protected int getSuspendOnReceiveException() {
		// Pause in milliseconds after a failed receive on a TCP link.
		return siku.props().get("protocol.suspend.on.receive.exception.eth", 100);
	}
}
