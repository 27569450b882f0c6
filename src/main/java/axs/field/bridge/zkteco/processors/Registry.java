/*
 * Handles the device's /iclock/registry post. The body is logged, parsed into a ValuesMap and
 * logged again. A device not yet marked unconfigured gets its access rule type set to false and is
 * then marked unconfigured. Errors are logged, and the reply is OK in every case.
 */
package axs.field.bridge.zkteco.processors;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.util.maps.ValuesMap;

public class Registry extends ZKTProcessor
{
	public Registry(ZKTecoDevice device)
	{
		super
		(
			device,
			"/iclock/registry", 
			new RegistryParser(device)
		);
	}
	
	// REGISTRY LINE ______________________________________________________________________
    
    private static class RegistryParser extends ZKParser
	{
		public RegistryParser(ZKTecoDevice device) {super(device);}
		
		@Override
		public Object process(HttpRequestMessage req)
		{
			try 
			{
				String str = req.getContentAsString(device);
				error("Registry.process(" + DataPrinter.toString(str) + ")");
				ValuesMap m = new ValuesMap(str);
				error("Registry.received(" + m + ")");
	
				// A repeat registration on an already unconfigured device only logs a notice.
				if (device.isUnconfigured())
					error("*** UNCONFIGURED ***");
				else
				{
					device.setAccessRuleType(false);
					device.setUnconfigured(true);
				}
				
			} catch(Throwable t) {this.error(t);}
			return ok();
		}
	}
}
