package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.cantor.protocol.messages.TimeCntMsg;

/**
 * Clock setting of the Chorus terminals; with the strict protocol only an ack is taken as
 * reply, otherwise any reply is.
 */
public class TimeEthchorusMsg extends TimeCntMsg
{
  private final boolean strict;

  public TimeEthchorusMsg(boolean strict)
  {
    this.strict = strict;
  }

  @Override
  public byte[] getReply()
  {
    // The strict protocol takes the Cantor time reply; otherwise any reply ends the exchange.
    return strict ? super.getReply() : DONT_CARE_REPLY_ARRAY;
  }
}
