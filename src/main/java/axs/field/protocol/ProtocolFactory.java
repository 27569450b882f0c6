package axs.field.protocol;

import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;

/**
 * Builds the protocol a field device speaks on its channel and envelope.
 */
public class ProtocolFactory {

	/**
	 * Only static methods, so never instantiated.
	 */
	private ProtocolFactory() {
	}

	/**
	 * With no envelope, a serial link envelope is built on the channel for the address.
	 */
	public static Protocol getInstance(Debugger debugger, EncryptionProvider provider, byte address, Channel channel, Envelope envelope) {
		// Always a SerialLinkProtocol. The envelope is passed on as given, null included.
		return new SerialLinkProtocol(debugger, provider, address, channel, envelope);
	}

}
