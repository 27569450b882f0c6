/*
 * Owns one socket channel per terminal, chosen and built in the constructor together with its
 * stream and its string filter. init, shutdown and close all act on that same channel object, so a
 * later init calls init on it again rather than building a new one.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.DhcpCapableFixedSocketChannel;
import axs.field.protocol.channel.DhcpCapableXSocketChannel;
import axs.field.protocol.channel.NioUtils;
import axs.interfaces.Debugger;

/**
 * A terminal reached by TCP on its own port (see {@link Trax#getTcpPort()}), its address resolved
 * by DHCP when needed; messages are framed by {@link TcpUdpStringFilter}.
 */
class TcpCommunicationChannel extends CommunicationChannel {

	private final Channel channel;
	private final StreamChannel stream;
	private final IStringFilter filter;

	TcpCommunicationChannel(Trax trax, String address, byte radix, Debugger debugger) {
		super(trax, address, radix);
		// The NIO channel class is used when NIO is enabled, the fixed socket one otherwise.
		this.channel = NioUtils.isNioEnabled() ? new DhcpCapableXSocketChannel(trax) : new DhcpCapableFixedSocketChannel(trax);
		this.stream = getStreamChannel(channel);
		this.filter = new TcpUdpStringFilter(trax, debugger, address, radix, false);
		// The channel is started last, once the stream and filter over it exist.
		channel.init();
	}

	@Override
	StreamChannel getStreamChannel() {
		return stream;
	}

	@Override
	IStringFilter getIStringFilter() {
		return filter;
	}

	@Override
	boolean isInited() {
		return channel.isInited();
	}

	@Override
	void init() {
		channel.init();
	}

	@Override
	void shutdown() {
		channel.shutdown();
	}

	@Override
	void close() {
		// Unlike the modem channel, close shuts the channel down, because this channel is built
		// for this terminal alone.
		channel.shutdown();
	}
}
