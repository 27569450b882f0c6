/*
 * Splits each uploaded line at its first space into a table name and the rest of the record. It
 * keeps only the most recent line's parts for subclasses to read.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.util.Tokenizer;

public class TableRecord extends TableDebug
{
  private String name;
  private String data;
  
  public TableRecord(ZKTecoDevice device, HttpRequestMessage message)
  {
    super(device,message);
  }
  
  /**
   * Returns null until the first line has been processed.
   */
  public String getTableName()
    { return name; }

  public String getRecordData()
    { return data; }
  
  @Override
  public void processLine(String line)
  {
    super.processLine(line);
    // For example, "USER PIN=1\tName=A" gives the name USER and the data "PIN=1\tName=A".
    Tokenizer tk = new Tokenizer(line," ");
    name = tk.nextToken();
    data = tk.nextToEnd();
  }
}
