/*
 * Builds the set-time frame from the clock as read when the data is written: six two-digit numbers
 * after the code.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;

import java.util.Calendar;

/**
 * Sets the device clock (code 'M'): year from 1980, month, day, hour, minute and second, two
 * digits each, taken at each send.
 */
public class TimeCntMsg extends GenericTty1Msg
{
  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    Calendar now = Calendar.getInstance();
    pos = MsgUtils.addNum(data, pos, now.get(Calendar.YEAR) - TTY1Constants.DELTA_YEAR);
    // Calendar counts months from zero, hence the +1: March reads 2 and is sent as 3.
    pos = MsgUtils.addNum(data, pos, now.get(Calendar.MONTH) + 1);
    pos = MsgUtils.addNum(data, pos, now.get(Calendar.DAY_OF_MONTH));
    pos = MsgUtils.addNum(data, pos, now.get(Calendar.HOUR_OF_DAY));
    pos = MsgUtils.addNum(data, pos, now.get(Calendar.MINUTE));
    return MsgUtils.addNum(data, pos, now.get(Calendar.SECOND));
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_UNICAST_TIME;
  }

  @Override
  public int getDataLenght()
  {
    // Six fields of two digits each make 12.
    return 12;
  }

  @Override
  public byte[] getReply()
  {
    return TTY1Constants.MSG_ACK_ARRAY;
  }

  @Override
  protected boolean isCacheDisabled()
  {
    // The time differs at every send, so a cached frame would carry a stale clock.
    return true;
  }
}
