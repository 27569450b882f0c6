/*
 * Describes the status request sent to a device and decodes the status byte of its reply. An
 * instance supplies an empty request and the accepted reply codes. The static helpers read the
 * byte at STATUS_POSITION and either map it to a name or test it for one status. Only getCode
 * throws on bad input: the boolean tests and the codeToString wrappers catch any Throwable, so a
 * null or short array gives false or an ERROR text.
 */
package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class StatusCntMsg extends GenericTty1Msg
{
  public static final int STATUS_POSITION = 3;
  private static final int MIN_ENQUIRY_LENGTH = 24;
  private static final byte[] REPLY_ARRAY = { (byte)74, (byte)0x69 };

  @Override
  public int getDataMessage(byte data[], int pos)
  {
    return pos;
  }

  @Override
  public byte getCodeMessage()
  {
    return 78;
  }

  @Override
  public int getDataLenght()
  {
    return 0;
  }

  @Override
  public byte[] getReply()
  {
    return REPLY_ARRAY;
  }

  public static String codeToString(byte[] msg)
  {
    try
    {
      return codeToString(getCode(msg));
    }
    catch (Throwable t)
    {
      return "ERROR[" + t + "]";
    }
  }

  public static String codeToString(ByteStore msg)
  {
    try
    {
      return codeToString(getCode(msg.array()));
    }
    catch (Throwable t)
    {
      return "ERROR[" + t + "]";
    }
  }

  public static String codeToString(byte code)
  {
    // Codes outside 48..57 fall to the default branch and are shown in hex.
    switch(code)
    {
      case 48 :
        return "NORMAL";
      case 49 :
        return "TIME_SYNC";
      case 50 :
        return "HAS_TRANSACTIONS";
      case 51 :
        return "BUFFER_QUITE_FULL";
      case 52 :
        return "BUFFER_FULL";
      case 53 :
        return "UNCONFIGURED";
      case 54 :
        return "REMOTE_ENQUIRY";
      case 55 :
        return "AVAILABLE";
      case 56 :
        return "LOCKED";
      case 57 :
        return "FAILURE";
      default :
        return "UNKNOWN[" + TextUtils.hex(code) + "]";
    }
  }

  public static boolean isLocked(byte[] msg)
  {
    try
    {
      return getCode(msg) == 56;
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  public static boolean isFailure(byte[] msg)
  {
    try
    {
      return getCode(msg) == 57;
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  /**
   * Unlike the predicates, this throws on a null array or on one shorter than 4 bytes.
   */
  public static byte getCode(byte[] msg)
  {
    return msg[STATUS_POSITION];
  }

  public static boolean isTimeSync(byte[] msg)
  {
    try
    {
      return getCode(msg) == 49;
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  public static boolean isBufferFull(byte[] msg)
  {
    try
    {
      return getCode(msg) == 52;
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  public static boolean isBufferQuiteFull(byte[] msg)
  {
    try
    {
      return getCode(msg) == 51;
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  public static boolean isUnconfigured(byte[] msg)
  {
    try
    {
      return getCode(msg) == 53;
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  public static boolean hasTransactions(byte[] msg)
  {
    try
    {
      byte code = getCode(msg);
      // Pending transactions are signalled by HAS_TRANSACTIONS and by both buffer fill levels.
      return (code == 50)
             || (code == 51)
             || (code == 52);
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  // a status reply carries one status byte more than the base message
  @Override
  public int getMinLenght()
  {
    return super.getMinLenght() + 1;
  }

  public static boolean isRemoteEnquiryRequest(byte[] msg)
  {
    try
    {
      return getCode(msg) == 54;
    }
    catch (Throwable t)
    {
      return false;
    }
  }

  public static boolean isEnquiryRequest(ByteStore msg)
  {
    // Besides the REMOTE_ENQUIRY code, the store position must reach 24; position 23, for example,
    // gives false.
    return isRemoteEnquiryRequest(msg.array()) && (msg.getPosition() >= MIN_ENQUIRY_LENGTH);
  }
}
