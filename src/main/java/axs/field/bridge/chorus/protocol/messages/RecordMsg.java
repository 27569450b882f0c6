package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;

/**
 * One record of a table download: a type letter followed by its fields, carried by a
 * configuration message (CfgEthchorusMsg).
 */
public abstract class RecordMsg
{
  /**
   * @return the letter that tells the kind of record
   */
  protected abstract char getRecordType();

  /**
   * @return the fields after the type letter
   */
  protected abstract String getFields();

  public final int getRecordLength()
  {
    // The type letter plus the fields, one byte per character as they are written without a
    // charset.
    return 1 + getFields().length();
  }

  /**
   * Writes the record at pos and returns the position after it.
   */
  public final int addRecord(byte[] data, int pos)
  {
    pos = MsgUtils.add(data, pos, getRecordType());
    return MsgUtils.addStr(data, pos, getFields());
  }

  /**
   * A number as a fixed count of decimal digits.
   */
  protected static String digits(long value, int count)
  {
    // The sign is dropped, so -5 and 5 both give the same digits.
    String s = Long.toString(Math.abs(value));
    while (s.length() < count)
      s = "0" + s;
    // Longer numbers keep only their low digits: digits(12345, 4) is "2345".
    return s.substring(s.length() - count);
  }

  protected static String flag(boolean value)
  {
    return value ? "1" : "0";
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + "[" + getRecordType() + getFields() + "]";
  }
}
