package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;

/**
 * A terminal reached by modem on the modem channel of the field (see
 * {@link Trax#getModemChannel()}); messages are framed as on TCP.
 */
class ModemCommunicationChannel extends CommunicationChannel {

	private final Debugger debugger;
	private Channel channel;
	private StreamChannel stream;
	private final IStringFilter filter;

	ModemCommunicationChannel(Trax trax, String address, byte radix, Debugger debugger) {
		super(trax, address, radix);
		this.debugger = debugger;
		this.filter = new TcpUdpStringFilter(trax, debugger, address, radix, false);
		// The filter is set before init() runs, so the channel is complete once the constructor
		// ends.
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
		// This is synchronized because init() and shutdown() replace the channel.
		return channel != null && channel.isInited();
	}

	@Override
	synchronized void init() {
		// The channel is looked up again on every init(). When it is missing, the stream is null
		// until a later init() finds it.
		channel = ChannelFactory.getInitedChannel(trax.getModemChannel());
		if (channel == null) {
			debugger.error("NO MODEM CHANNEL " + trax.getModemChannel());
			stream = null;
		} else {
			stream = getStreamChannel(channel);
		}
	}

	/** The modem channel is shared: it stays open for the others. */
	@Override
	synchronized void shutdown() {
		// Only the references are dropped. The shared modem channel is never shut down from here.
		stream = null;
		channel = null;
	}

	@Override
	void close() {
		shutdown();
	}
}
