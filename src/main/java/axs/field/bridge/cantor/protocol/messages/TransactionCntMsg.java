package axs.field.bridge.cantor.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Asks the device for its stored transactions (code 'G', no data); it answers with a
 * transaction message ('I').
 */
public class TransactionCntMsg extends GenericTty1Msg
{
  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    // There is no data, so the position comes back unchanged, matching the zero length below.
    return pos;
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_REQ_TRANSACTION;
  }

  @Override
  public int getDataLenght()
  {
    return 0;
  }

  @Override
  public byte[] getReply()
  {
    // Only a transaction frame is accepted as the answer to this request.
    return TTY1Constants.MSG_TRANSACTION_ARRAY;
  }
}
