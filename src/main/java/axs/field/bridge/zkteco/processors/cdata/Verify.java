/*
 * Claims requests whose type is PostVerifyData and replies ok without verifying anything. It only
 * logs a warning.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.ZKParser;
import axs.field.bridge.zkteco.processors.ZKTProcessor;

public class Verify extends ZKParser
{
  public Verify(ZKTecoDevice device)
  {
    super(device);
  }
  
  @Override
  public Object process(HttpRequestMessage message)
  {
    // This check uses the type parameter, not table, and any other type returns null.
    if (!"PostVerifyData".equals(message.getParameter("type","")))
      return null;
    error("WARN - NOT IMPLEMENTED - RECEIVED VERIFY REQUEST: "+message);
    return ZKTProcessor.ok();
  }
}
