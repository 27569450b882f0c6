package axs.field.bridge.legacy;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.properties.Properties;

/**
 * What a channel protocol asks of the device it talks for: the channel, its speed and
 * properties, the device address and the loggers.
 */
public interface ChannelInformationHandler extends Debugger {

	/**
	 * Id of the channel the device sits on.
	 */
	int getChannelId();

	int getChannelSpeed();

	/**
	 * The device's address on that channel, one byte.
	 */
	byte getAddress();

	/**
	 * @return the properties of the device's channel
	 */
	Properties getChannelProperties();

	/**
	 * @return the logger of the protocol traffic
	 */
	ExtendedDebugger getLogDebugger();
}
