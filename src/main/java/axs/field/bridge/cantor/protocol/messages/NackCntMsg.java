package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.field.bridge.tty1.TTY1Utils;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * Refuses the last message the device sent (code 'L', no data); the device sends it again.
 */
public class NackCntMsg extends GenericTty1Msg
{
  public NackCntMsg()
  {
    super();
  }

  /**
   * Built at once for the device of the bean.
   */
  public NackCntMsg(LegacyDeviceBean bean)
  {
    super();
    // Built here at once for the bean.
    getOutMessage(bean, false);
  }

  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    return pos;
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_NACK;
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

  /**
   * True for a received nack or logic error reply.
   */
  public static boolean isNackMessage(ByteStore msg)
  {
    // The same check as the other TTY1 messages.
    return TTY1Utils.isNackMessage(msg);
  }
}
