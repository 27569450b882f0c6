package axs.field.bridge.legacy;

import axs.field.bridge.BaseLegacyDeviceSkeleton;
import axs.field.protocol.channel.Channel;

/**
 * A polled legacy device on a slow link: its thread waits for replies on the protocol's channel
 * in suspend loops rather than being woken by a scheduler.
 */
public abstract class HighLatencyDevice extends BaseLegacyDeviceSkeleton implements BridgeThreadChannelInterface {

	/**
	 * @return the protocol spoken with the device
	 */
	protected abstract LegacyProtocol getProtocol();

	@Override
	public Channel getChannel() {
		// getProtocol must not return null when the channel is asked for.
		return getProtocol().getChannel();
	}
}
