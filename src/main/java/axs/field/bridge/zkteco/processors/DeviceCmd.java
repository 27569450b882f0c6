/*
 * Handles posts to /iclock/devicecmd, where the device reports the results of commands it has run.
 * The body is read line by line. Each line is split on & and = into a map and queued to the device
 * as a CommandReply, and the whole post is answered with OK.
 */
package axs.field.bridge.zkteco.processors;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.CommandReply;
import axs.util.collection.MapUtils;
import axs.util.file.TextFileProcessor;

public class DeviceCmd extends ZKTProcessor
{
	public DeviceCmd(ZKTecoDevice device)
	{
		super
		(
			device,
			"/iclock/devicecmd",
			new Reply(device)	
		);
	}
	
	
	// REPLY ________________________________________________________________________

    private static class Reply extends ZKParser
    {
        public Reply(ZKTecoDevice td) {super(td);}

        @Override
		public Object process(HttpRequestMessage req)
		{
			new TextFileProcessor(req.getContentAsInputStream(device))
			{
				@Override
				public void processLine(String line)
				{
					// Any failure on a line is wrapped in a RuntimeException and thrown out of
					// processLine.
					try 
                	{
						device.debug("Reply.process(" + line + ")");
						device.enque(new CommandReply(device,MapUtils.fromString(line,true,"&","=")));
					} 
                    catch (Throwable t) {throw new RuntimeException(t);}
				}
				@Override
				public void processException(Throwable t) {device.error(t);}
				// The charset comes from the device, given the one declared on the request.
				@Override
				public String getCharsetName() {return device.getCharset(req.getCharset());}
			}.run();
			return ok();
		}
    }
}
