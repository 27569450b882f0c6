package axs.field.bridge.legacy;

import axs.field.protocol.channel.Channel;

/**
 * A bridged device whose thread waits on a channel: the wait is made of getSuspendLoops
 * intervals of getSuspendTime milliseconds each, cut short by incoming data.
 */
public interface BridgeThreadChannelInterface extends BridgeThreadInterface {

	Channel getChannel();

	int getSuspendLoops();

	/**
	 * Example: 10 loops of 50 ms make a wait of at most 500 ms.
	 */
	int getSuspendTime();
}
