/*
 * Builds a text command frame whose data length is counted in encoded bytes of the given charset,
 * and can render the frame as text for traces.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

/**
 * A text command for the terminal (code 'X', extended crc), in the terminal's charset.
 */
public class CommandMsg extends GenericTty1Msg
{
  private final Debugger debugger;
  private final String charset;
  private final String command;
  private final int length;

  public CommandMsg(Debugger debugger, String charset, String command)
  {
    this(debugger, charset, null, command);
  }

  /**
   * With a bean the message is built at once for its device.
   */
  public CommandMsg(Debugger debugger, String charset, LegacyDeviceBean bean, String command)
  {
    super();
    this.debugger = debugger;
    this.charset = charset;
    // A null command becomes empty, so the length count and the writing need no null checks.
    this.command = command == null ? "" : command;
    // Counted once here: in UTF-8, "é" gives 2 where text.length() gives 1. Without a charset, or
    // with one Java does not support, the char count is used instead.
    this.length = encodedLength(this.command, charset);
    // With a bean the frame is built for that device right away.
    if (bean != null)
      getOutMessage(bean, false);
  }

  private static int encodedLength(String text, String charset)
  {
    try
    {
      return charset == null || charset.isEmpty() ? text.length() : text.getBytes(charset).length;
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      return text.length();
    }
  }

  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    return MsgUtils.addStr(data, pos, command, charset);
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_COMMAND;
  }

  @Override
  public int getDataLenght()
  {
    return length;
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

  @Override
  protected boolean isCacheDisabled()
  {
    return true;
  }

  /**
   * The frame as text, for the traces.
   */
  public String bufferToString()
  {
    // Uses the frame already built if there is one, otherwise builds it with no bean; an empty
    // string stands for no frame.
    ByteStore bs = getByteStore() != null ? getByteStore() : getOutMessage(null, false);
    String text = bs == null ? "" : bs.toCharString();
    if (debugger != null && debugger.isDeepDebug())
      debugger.debug("CommandMsg[" + command + "]: " + text);
    return text;
  }
}
