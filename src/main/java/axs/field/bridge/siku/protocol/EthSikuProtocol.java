package axs.field.bridge.siku.protocol;

import axs.field.bridge.siku.EthSiku;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.SocketChannel;

/**
 * Siku framing over TCP, on a socket of its own to the device's address and port: one terminal
 * per connection, so no address check.
 */
public class EthSikuProtocol extends SikuProtocol {

	private final EthSiku siku;

	public EthSikuProtocol(EthSiku siku, int retries) {
		super(siku, retries);
		this.siku = siku;
	}

	@Override
	protected Channel getInitedChannel() {
		// Each call builds and inits a new socket channel to the bean's IP address and the
		// device's TCP port.
		SocketChannel channel = new SocketChannel(getChannelId());
		channel.setFinishable(siku);
		channel.setIpAddress(getBean().getIpAddress());
		channel.setPort(siku.getTcpPort());
		channel.init();
		return channel;
	}

	/**
	 * The result is 100 unless the property is set.
	 */
	@Override
	protected int getSuspendOnReceiveException() {
		// Pause in milliseconds after a failed receive on a TCP link.
		return siku.props().get("protocol.suspend.on.receive.exception.eth", 100);
	}
}
