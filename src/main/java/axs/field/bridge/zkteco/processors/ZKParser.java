/*
 * Base for the parsers a ZKTProcessor runs. It hands the device to ProxyDebugger, keeps it for
 * subclasses and names itself by class for logs.
 */
package axs.field.bridge.zkteco.processors;

import axs.field.bridge.http.HttpRequestMessageProcessor;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

public abstract class ZKParser extends ProxyDebugger implements HttpRequestMessageProcessor
{
	protected final ZKTecoDevice device;

	
	public ZKParser(ZKTecoDevice device)
	{
		super(device);
		this.device = device;
	}

	
	@Override
	public String toString()
	{
		return TextUtils.getName(this);
	}
}
