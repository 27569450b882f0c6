package axs.field.bridge.chorus.protocol.messages;

import axs.object.beans.chorus.IConfTable;

/**
 * Announces a table ('P'): table code (2 digits), record count (4) and the download time in
 * seconds (10).
 */
public class ParameterEthchorusMsg extends RecordMsg
{
  private final String fields;

  public ParameterEthchorusMsg(IConfTable table)
  {
    // The timestamp is in ms and goes out in seconds; for example, 5000 ms becomes "0000000005".
    this.fields = digits(table.getTableCode(), 2) + digits(table.getRecordNumber(), 4) + digits(table.getTimestamp() / 1000, 10);
  }

  @Override
  protected char getRecordType()
  {
    return 'P';
  }

  @Override
  protected String getFields()
  {
    return fields;
  }
}
