package axs.field.bridge.chorus.protocol.messages;

import axs.object.beans.chorus.IConfTable;
import axs.util.Stringifier;

/**
 * One record of a table ('D'): table code (2 digits), record index (4), then the record bytes
 * in hex.
 */
public class DataEthchorusMsg extends RecordMsg
{
  private final String fields;

  public DataEthchorusMsg(IConfTable table, short index)
  {
    byte[] record = table.getRecord(index);
    // For example, table 7 and index 12 give "070012" followed by the record hex; a missing record
    // leaves only those six digits.
    this.fields = digits(table.getTableCode(), 2) + digits(index, 4) + (record == null ? "" : Stringifier.hex(record));
  }

  @Override
  protected char getRecordType()
  {
    return 'D';
  }

  @Override
  protected String getFields()
  {
    return fields;
  }
}
