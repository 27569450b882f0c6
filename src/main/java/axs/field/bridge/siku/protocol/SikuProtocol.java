/*
 * Base Siku protocol for the legacy message framework: it fills message slots with Siku message
 * objects and reads one framed reply per receiveChecked call through SikuUtils.receive. When a
 * subclass enables the address check, the two bytes after the reply's first byte must match the
 * bean's two address bytes. An accepted reply is copied to the start of the shared input buffer.
 * Any failure pauses the thread for the subclass's delay before being rethrown as an IOException.
 */
package axs.field.bridge.siku.protocol;

import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.LegacyMessageBasedProtocol;
import axs.field.bridge.legacy.LegacyProtocol;
import axs.field.bridge.siku.Siku;
import axs.field.protocol.channel.ChannelInputStream;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

public abstract class SikuProtocol extends LegacyMessageBasedProtocol {
  public static byte SOH = (byte) 1; // start of message
  public static byte STX = (byte) 2; // start of text
  public static byte ETX = (byte) 3; // end of text
  public static byte ACK = (byte) 6; // positive answer
  public static byte NAK = (byte) 21; // negative answer
  public static byte CR = (byte) 13; // line terminator
  public static byte TRL = (byte) 127; // trailer
  public static byte FF = (byte) 0xFF; // no specific code

  private final Siku siku;

  private final LegacyMessage[] messages;

  public SikuProtocol(Siku siku, int index) {
    super(siku, index);

    this.siku = siku;

    // There is one slot per entry of LegacyProtocol.MSG_STRING, and slots not assigned below stay
    // null.
    messages = new LegacyMessage[LegacyProtocol.MSG_STRING.length];
    messages[0] = new SikuRequestStatus(); // Data/Status request
    messages[1] = new SikuGetFirstTransaction(); // Transaction

    messages[4] = new SikuSetTime(); // Gen Cmd->Set Time

    messages[0x1F] = new SikuRequestVersion(); // Sw version request

    messages[32] = null;
  }

  @Override
  protected LegacyMessage[] getMessages() {
    return messages;
  }

  /**
   * Subclasses return true to reject replies whose address bytes differ from the bean's, while
   * false here skips that check.
   */
  protected boolean isAddressCheck() {
    return false;
  }

  @Override
  protected int receiveChecked(final LegacyMessage msg) throws IOException {
    try {
      ChannelInputStream in = new ChannelInputStream(getChannel());
      ByteStore bs = new ByteStore(128);
      ByteStore input =
          SikuUtils.receive(siku, in, bs, siku.getTag(), siku.isNotChecksum());
      if (input == null)
        throw getIOException("No message received!");
      if (isAddressCheck()) {
        byte[] array = input.array();
        // Index 0 is the frame's first byte, so indexes 1 and 2 are compared with the two address
        // bytes; a reply with bytes 1 and 2 equal to '0','3' passes only if getAddr() starts with
        // '0','3'.
        if (array[1] != getBean().getAddr()[0] || array[2] != getBean().getAddr()[1]) {
          throw getIOException("INVALID ADDRESS: " + ((char) array[1]) + ((char) array[2]));
        }
      }
      ByteStore inputBuffer = getInputBuffer(true);

      // Rewinding first makes the reply overwrite the buffer from position 0, so the returned
      // position counts only this reply's bytes.
      inputBuffer.rewind();
      inputBuffer.write(input.array());

      return inputBuffer.getPosition();
    } catch (Throwable e) {
      // Every Throwable here, including the two thrown above, first pauses for the subclass's
      // delay, then is rethrown through Logger.getIOException.
      ThreadUtils.suspend(getSuspendOnReceiveException());
      throw Logger.getIOException(e);
    }
  }

  protected abstract int getSuspendOnReceiveException();

}
