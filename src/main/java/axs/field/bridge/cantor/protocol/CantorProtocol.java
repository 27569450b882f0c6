/*
 * Receives and validates replies from a device reached through CantorLike, mapping each numeric
 * reply code to a prototype message in a fixed table. Reading goes through receiveChecked. A frame
 * delimited by '$' and CR is read into the shared input buffer. Its length, reply code, two
 * address bytes and CRC are then checked in turn, and the length without the CRC byte is returned.
 * Sending through this class is refused with an IOException, and most remaining members hand
 * settings, debugging and timing to the cantor object.
 */
package axs.field.bridge.cantor.protocol;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.cantor.CantorLike;
import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.cantor.protocol.messages.CardFormatCfgCntMsg;
import axs.field.bridge.cantor.protocol.messages.NackCntMsg;
import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.cantor.protocol.messages.TimeCntMsg;
import axs.field.bridge.cantor.protocol.messages.TransactionCntMsg;
import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tty1.TTY1Crc;
import axs.field.protocol.ReceiveBuffer;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

public class CantorProtocol extends LegacyBasedProtocol
{
  /**
   * Indexed by reply code, so the order fixes the codes: StatusCntMsg is 0 and CardFormatCfgCntMsg
   * is 5.
   */
  private LegacyMessage[] messages =
  {
    new StatusCntMsg(),
    new TransactionCntMsg(),
    new AckCntMsg(),
    new NackCntMsg(),
    new TimeCntMsg(),
    new CardFormatCfgCntMsg(),
  };

  private final CantorLike cantor;

  public CantorProtocol(CantorLike cantor)
  {
    super(cantor);
    this.cantor = cantor;
  }

  @Override
  public void send(LegacyMessage message) throws IOException
  {
    // Both send and getResponse always throw, so this protocol only serves the receiving side.
    throw getIOException("CantorProtocol.send(LegacyMessage). UNSUPPORTED OPERATION.");
  }

  @Override
  public ByteStore getResponse(LegacyMessage message) throws IOException
  {
    throw getIOException("CantorProtocol.getResponse(LegacyMessage). UNSUPPORTED OPERATION.");
  }

  @Override
  protected boolean verified()
  {
    return true;
  }

  @Override
  protected String getMessageString(ByteStore store)
  {
    return BridgeUtils.toString(cantor, store);
  }

  @Override
  protected LegacyMessage getLegacyMessage(int code)
  {
    // Codes outside 0..5 give null; for example, code 6 or -1 yields null.
    return isValidCode(code) ? messages[code] : null;
  }

  @Override
  protected boolean isValidCode(int code)
  {
    return (code >= 0) && (code < messages.length);
  }

  @Override
  protected LegacyDeviceBean getBean()
  {
    return cantor.getBean();
  }

  @Override
  protected int getDefaultRetries()
  {
    return 4;
  }

  protected ReceiveBuffer from(ByteStore input)
  {
    return ReceiveBuffer.fixed(input);
  }

  @Override
  protected int receiveChecked(int code) throws IOException
  {
    // The caller must pass a valid code, because the length check below calls a method on
    // getLegacyMessage(code) with no null guard.
    int min = getMinInMessageLength(), max = getMaxInMessageLength();
    ByteStore input = getInputBuffer();
    // messages start with '$' and end with CR
    int len = getChannelAdapter().receive(from(input), (byte)'$', (byte)'\r', min, max);
    debug("RECEIVED: " + len + " - " + input.toCharString(len));
    if (len < getLegacyMessage(code).getMinLenght())
      throw getIOException("INVALID LENGTH: " + len + " < " + getLegacyMessage(code).getMinLenght());
    byte[] buf = input.array();
    if (!checkReply(getReply(code), buf))
      throw getIOException("INVALID REPLY: " + buf[0] + " != " + printReplies(getReply(code)));
    // The second and third bytes must equal the two bytes of the device address held in the bean.
    if (!((buf[1] == getBean().getAddr()[0]) && (buf[2] == getBean().getAddr()[1])))
      throw getIOException("INVALID ADDRESS: " + buf[1] + buf[2]);
    // The CRC byte is the last one; crcModulus10 is computed with arguments 1 and len - 1 and
    // compared with it. On success the returned length excludes that byte, so a 12-byte frame
    // returns 11.
    byte crc = TTY1Crc.crcModulus10(1, len - 1, buf);
    if (crc != buf[len - 1])
      throw getIOException("INVALID CRC: " + buf[len - 1] + "!=" + crc);
    return len - 1;
  }

  @Override
  protected boolean isNackMessage(ByteStore msg)
  {
    return NackCntMsg.isNackMessage(msg);
  }

  private byte[] getReply(int code)
  {
    // Invalid codes get the don't-care reply rather than a null message.
    return isValidCode(code) ? getLegacyMessage(code).getReply() : LegacyMessage.DONT_CARE_REPLY_ARRAY;
  }

  @Override
  public final String toString()
  {
    return TextUtils.getName(this) + "[" + cantor + "]";
  }

  protected final boolean isShowReceiveTime()
  {
    return cantor.isDeepDebug();
  }

  protected final void setReplyTime(long time)
  {
    cantor.setReplyTime(time);
  }

  protected final void touch()
  {
    cantor.touch();
  }

  protected final Debugger getDebugger()
  {
    return cantor;
  }

  protected final boolean isProtocolFailOnWrongEom()
  {
    byte linkType = getBean().getLinkSettings().getLinkType();
    // Passes the bean's link type along with whether that type is 0.
    return cantor.getChorusSettings().isProtocolFailOnWrongEom(linkType, linkType == 0);
  }

  protected final int getMinInMessageLength()
  {
    return cantor.getMinInMessageLength();
  }

  protected final int getMaxInMessageLength()
  {
    return cantor.getMaxInMessageLength();
  }

  protected final LegacyMessage checked(LegacyMessage message)
  {
    return cantor.checked(message);
  }
}
