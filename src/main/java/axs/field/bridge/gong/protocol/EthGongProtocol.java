package axs.field.bridge.gong.protocol;

import axs.field.bridge.gong.EthGong;

import java.io.IOException;

/**
 * Gong framing over TCP: input left on the stream by a late reply is dropped before each send.
 */
public class EthGongProtocol extends GongProtocol {

	public EthGongProtocol(EthGong gong) {
		super(gong, 3);
	}

	@Override
	protected int flushIncomingBeforeSend() throws IOException {
		getChannelAdapter().flushInput();
		return 0;
	}
}
