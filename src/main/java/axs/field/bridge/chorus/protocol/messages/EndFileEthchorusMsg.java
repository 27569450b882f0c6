package axs.field.bridge.chorus.protocol.messages;

import axs.object.beans.chorus.IConfTable;

/**
 * Ends a table ('E'): table code (2 digits) and the record count (4) to check.
 */
public class EndFileEthchorusMsg extends RecordMsg
{
  private final String fields;

  public EndFileEthchorusMsg(IConfTable table)
  {
    // For example, table 3 with 250 records gives "030250".
    this.fields = digits(table.getTableCode(), 2) + digits(table.getRecordNumber(), 4);
  }

  @Override
  protected char getRecordType()
  {
    return 'E';
  }

  @Override
  protected String getFields()
  {
    return fields;
  }
}
