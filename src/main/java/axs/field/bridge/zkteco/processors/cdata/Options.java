/*
 * Handles uploads whose table parameter is options. It parses the body as a ValuesMap and merges
 * its entries into the device cache.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.processors.ZKParser;
import axs.field.bridge.zkteco.processors.ZKTProcessor;
import axs.util.maps.ValuesMap;

public class Options extends ZKParser
{
  public Options(ZKTecoDevice device)
  {
    super(device);
  }
  
  @Override
  public Object process(HttpRequestMessage message)
  {
    if (!"options".equals(message.getParameter("table","")))
      return null;
    try 
    { 
      // The body is decoded with the device's charset rules before it is parsed.
      String content = message.getContentAsString(device);
      debug("Options.process("+DataPrinter.toString(content)+")");
      ValuesMap values = new ValuesMap(content);
      debug("Options.received("+values+")");
      device.addToCache(values.map());
    }
    catch (Throwable e) 
      { error(e); }
    // The reply is ok even when reading or parsing failed, because the error is only logged in the
    // catch above.
    return ZKTProcessor.ok();
  }
}
