package axs.field.bridge.gong.protocol;

import axs.field.bridge.gong.EthGong;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.SocketChannel;

import java.io.IOException;

/**
 * Gong framing over TCP, on a socket of its own to the device's address and port: input left on
 * the stream by a late reply is dropped before each send.
 */
public class EthGongProtocol extends GongProtocol {

	public EthGongProtocol(EthGong gong) {
		super(gong, 3);
	}

	@Override
	protected Channel getInitedChannel() {
		SocketChannel channel = new SocketChannel(getChannelId());
		channel.setFinishable((EthGong) gong);
		channel.setIpAddress(getBean().getIpAddress());
		channel.setPort(((EthGong) gong).getTcpPort());
		channel.init();
		return channel;
	}

	@Override
	protected int flushIncomingBeforeSend() throws IOException {
		// Bytes left by an earlier late reply are dropped, so the reply read next belongs to this
		// send.
		getChannelAdapter().flushInput();
		return 0;
	}
}
