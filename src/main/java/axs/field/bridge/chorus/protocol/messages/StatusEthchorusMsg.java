package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Status request of the Chorus terminals on Ethernet: besides a status or an authorization
 * request, the terminal may answer with a token.
 */
public class StatusEthchorusMsg extends StatusCntMsg
{
  private static final byte[] REPLY = { TTY1Constants.MSG_STATUS, TTY1Constants.MSG_AUTHORIZATION, TTY1Constants.MSG_TOKEN };

  @Override
  public byte[] getReply()
  {
    return REPLY;
  }
}
