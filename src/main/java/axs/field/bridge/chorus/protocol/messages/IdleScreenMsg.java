package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;
import axs.util.TextUtils;

/**
 * The text the display shows while idle (code 'e'); in strict mode it is padded or cut to the
 * two 20-character lines of the display.
 */
public class IdleScreenMsg extends GenericTty1Msg
{
  private static final int STRICT_LENGTH = 40;

  private final String charset;
  private final String text;
  private final boolean crcExtended;

  public IdleScreenMsg(String charset, String text, boolean strict, boolean crcExtended)
  {
    // A null text is sent as an empty one.
    String t = text == null ? "" : text;
    // Strict mode pads with spaces or cuts to exactly 40 characters; otherwise the text goes as
    // given, at any length.
    this.text = strict ? TextUtils.getString(t, STRICT_LENGTH, STRICT_LENGTH, ' ') : t;
    this.charset = charset;
    this.crcExtended = crcExtended;
  }

  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    return MsgUtils.addStr(data, pos, text, charset);
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_IDLE_SCREEN;
  }

  @Override
  public int getDataLenght()
  {
    return text.length();
  }

  @Override
  public boolean useExtendedCrc()
  {
    // Extended or plain crc is chosen by the caller, unlike the other Chorus frames, which always
    // use extended.
    return crcExtended;
  }

  @Override
  public byte[] getReply()
  {
    // Either the plain ack or the Chorus ack is accepted.
    return new byte[] { TTY1Constants.MSG_ACK, TTY1Constants.MSG_CHORUS_ACK };
  }
}
