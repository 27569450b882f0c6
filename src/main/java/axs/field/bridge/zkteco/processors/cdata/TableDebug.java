/*
 * Base line processor for table uploads. It streams the request body in the device's charset and
 * logs every line along with its table and Stamp. When the body ends, it records the Stamp in the
 * device cache under the table name. Subclasses override processLine, and they call this version
 * first so that every line is still logged.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.db.util.DataPrinter;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.util.TextUtils;
import axs.util.file.TextFileProcessor;

class TableDebug extends TextFileProcessor
{
  protected final ZKTecoDevice device;
  private final HttpRequestMessage message;
  private final String table;
  private final String stamp;

  public TableDebug(ZKTecoDevice device,HttpRequestMessage message) 
  { 
    // The body stream is taken in the constructor, so the message content has to be available when
    // the processor is built.
    super(message.getContentAsInputStream(device)); 
    this.device = device;
    this.message = message;
    table = message.getParameter("table","");
    stamp = message.getParameter("Stamp","");
  }
  
  @Override
  protected String getCharsetName() 
    { return device.getCharset(message.getCharset()); }
  
  @Override
  public void processLine(String line)
    { device.debug(TextUtils.getName(this,true)+".received("+table+","+stamp+","+DataPrinter.toString(line)+")"); }
  
  @Override
  public void processFinished() 
  {
    String table = message.getParameter("table","");
    String stamp = message.getParameter("Stamp","");
    // The table and stamp must both be non-empty. When save.table.stamp is on (the default), table
    // OPERLOG with Stamp 9999 is cached as key OPERLOGstamp with value 9999.
    if (TextUtils.isEmpty(table))
      device.error("Table is empty.");
    else if (TextUtils.isEmpty(stamp))
      device.error("Stamp is empty.");
    else if (device.props().get("save.table.stamp",true))
      device.cache().put(table+"stamp",stamp);
    else
      device.error("Table stamp discarded: ("+table+","+stamp+")");
  }
  
  @Override
  public void processException(Throwable exception)
    { device.error(exception); }
  
  @Override
  public String toString()
    { return TextUtils.getName(this); }
}
