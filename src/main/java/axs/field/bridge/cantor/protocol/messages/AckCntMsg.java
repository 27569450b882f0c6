package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Confirms to the device the last message it sent (code 'K', no data).
 */
public class AckCntMsg extends GenericTty1Msg
{
  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    // No data: pos is returned unchanged, as getDataLenght says 0.
    return pos;
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_ACK;
  }

  @Override
  public int getDataLenght()
  {
    return 0;
  }

  @Override
  public byte[] getReply()
  {
    return DONT_CARE_REPLY_ARRAY;
  }
}
