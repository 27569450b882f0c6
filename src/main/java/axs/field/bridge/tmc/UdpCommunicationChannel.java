package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;

/**
 * A terminal reached by UDP: its messages travel in datagrams to and from its own port (see
 * {@link Trax#getTcpPort()}), framed by {@link TcpUdpStringFilter}, which sends the commands on the
 * command channel and encrypts the messages when the terminal asks for it.
 */
class UdpCommunicationChannel extends CommunicationChannel {

	private StreamChannel stream;
	private final IStringFilter filter;

	UdpCommunicationChannel(Trax trax, String address, byte radix) {
		super(trax, address, radix);
		this.filter = new TcpUdpStringFilter(trax, trax, address, radix, true);
		// The stream is opened at construction; after shutdown, init opens a new one.
		init();
	}

	@Override
	synchronized StreamChannel getStreamChannel() {
		return stream;
	}

	@Override
	IStringFilter getIStringFilter() {
		return filter;
	}

	@Override
	synchronized boolean isInited() {
		return stream != null;
	}

	@Override
	synchronized void init() {
		if (stream == null) {
			// The terminal's TCP port number is used for the UDP channel too.
			stream = StreamChannelFactory.getDataChannel(trax, address, trax.getTcpPort());
		}
	}

	@Override
	synchronized void shutdown() {
		if (stream != null) {
			stream.close();
			// Set to null so isInited turns false and a second shutdown does nothing.
			stream = null;
		}
	}

	@Override
	void close() {
		// Takes the lock through shutdown.
		shutdown();
	}
}
