/*
 * Claims RemoteAtt uploads and replies ok without acting on them. It only logs a warning with the
 * request.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.ZKParser;
import axs.field.bridge.zkteco.processors.ZKTProcessor;

public class RemoteAtt extends ZKParser
{
  public RemoteAtt(ZKTecoDevice device)
  {
    super(device);
  }
  
  @Override
  public Object process(HttpRequestMessage message)
  {
    // Any other table returns null, which leaves the message unclaimed.
    if (!"RemoteAtt".equals(message.getParameter("table","")))
      return null;
    error("WARN - NOT IMPLEMENTED - REMOTE ATTENDANCE REQUEST: "+message);
    return ZKTProcessor.ok();
  }
}
