package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Status request of the Chorus terminals on Ethernet: the terminal may answer with any frame its
 * bridge handles when idle (status, authorization, token, transactions, command reply, ...).
 */
public class StatusEthchorusMsg extends StatusCntMsg
{
  /**
   * Any frame the terminal may send on its own when polled must be listed here to be taken as the
   * answer.
   */
  private static final byte[] REPLY = { TTY1Constants.MSG_STATUS, TTY1Constants.MSG_AUTHORIZATION, TTY1Constants.MSG_TOKEN,
    TTY1Constants.MSG_CBOR, TTY1Constants.MSG_TRANSACTION, TTY1Constants.MSG_ACK, TTY1Constants.MSG_NACK, TTY1Constants.MSG_WAIT,
    TTY1Constants.MSG_COMMAND };

  @Override
  public byte[] getReply()
  {
    return REPLY;
  }
}
