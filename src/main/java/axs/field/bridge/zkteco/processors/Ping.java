/*
 * Answers each heartbeat on /iclock/ping with OK and a debug note, ignoring the request's content.
 */
package axs.field.bridge.zkteco.processors;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;

public class Ping extends ZKTProcessor
{
	public Ping(ZKTecoDevice dev)
	{
		super
		(
			dev,
			"/iclock/ping",
			new Heartbeat(dev)
		);
	}
	

	// HEARTBEAT Line ______________________________________________________________________
    
    private static class Heartbeat extends ZKParser
	{
		public Heartbeat(ZKTecoDevice td) {super(td);}
		
		@Override
		public Object process(HttpRequestMessage req)
		{
			debug("Heartbeat.received()");
			return ok();
		}
	}
	
}
