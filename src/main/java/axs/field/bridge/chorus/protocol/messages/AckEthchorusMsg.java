package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.AckCntMsg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * The ack of the Chorus terminals (code 'k').
 */
public class AckEthchorusMsg extends AckCntMsg
{
  @Override
  public byte getCodeMessage()
  {
    // Only the code differs from the Cantor ack; everything else is inherited.
    return TTY1Constants.MSG_CHORUS_ACK;
  }
}
