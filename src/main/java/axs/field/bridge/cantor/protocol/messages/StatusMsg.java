/*
 * Outgoing status message carrying a single status character, '0' unless another is given, sent
 * with the extended CRC and with no particular reply expected.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;

public class StatusMsg extends GenericTty1Msg
{
  private final char status;

  public StatusMsg()
  {
    this('0');
  }

  public StatusMsg(char status)
  {
    super();
    this.status = status;
  }

  @Override
  public int getDataMessage(byte data[], int pos)
  {
    return MsgUtils.add(data, pos, status);
  }

  @Override
  public byte getCodeMessage()
  {
    return 74;
  }

  @Override
  public int getDataLenght()
  {
    return 1;
  }

  @Override
  public boolean useExtendedCrc()
  {
    return true;
  }

  @Override
  public byte[] getReply()
  {
    return DONT_CARE_REPLY_ARRAY;
  }
}
