/*
 * Registers the /iclock/exchange path for the device without any parsers attached.
 */
package axs.field.bridge.zkteco.processors;

import axs.field.bridge.zkteco.ZKTecoDevice;

public class Exchange extends ZKTProcessor
{
	public Exchange(ZKTecoDevice dev) {super(dev,"/iclock/exchange");}
}
