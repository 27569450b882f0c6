/*
 * Carries the text that answers an enquiry made at the device. The constructor builds the outgoing
 * frame at once for the bean, and the frame data is the text written in the given charset.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.object.beans.LegacyDeviceBean;

/**
 * The answer to an enquiry made at the device (code 'E'): the text to show, in the device's
 * charset.
 */
public class EnquiryResultCntMsg extends GenericTty1Msg
{
  private final String text;
  private final String charset;

  public EnquiryResultCntMsg(LegacyDeviceBean bean, String text, String charset)
  {
    super();
    // A null text is sent as an empty answer, so the later methods need no null check.
    this.text = text == null ? "" : text;
    this.charset = charset;
    // Called only after text and charset are assigned, since they form the frame's data.
    getOutMessage(bean, false);
  }

  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    return MsgUtils.addStr(data, pos, text, charset);
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_ENQUIRY;
  }

  @Override
  public int getDataLenght()
  {
    return text.length();
  }

  @Override
  public byte[] getReply()
  {
    return TTY1Constants.MSG_ACK_ARRAY;
  }

  @Override
  protected boolean isCacheDisabled()
  {
    return true;
  }

  @Override
  public String toString()
  {
    return super.toString() + "[" + text + "]";
  }
}
