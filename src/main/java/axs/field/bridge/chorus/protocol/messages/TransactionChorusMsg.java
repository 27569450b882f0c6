package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.TransactionCntMsg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Transaction request of the Chorus terminals: a terminal with no transaction left answers
 * with its status.
 */
public class TransactionChorusMsg extends TransactionCntMsg
{
  /**
   * Status is accepted too, since a terminal with nothing stored answers with it.
   */
  private static final byte[] REPLY = { TTY1Constants.MSG_TRANSACTION, TTY1Constants.MSG_STATUS };

  @Override
  public byte[] getReply()
  {
    return REPLY;
  }
}
