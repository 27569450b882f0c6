/*
 * Configuration frame that carries one download record, which the record itself writes and sizes.
 */
package axs.field.bridge.chorus.protocol.messages;

import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Configuration message (code 't', extended crc) carrying one download record.
 */
public class CfgEthchorusMsg extends GenericTty1Msg
{
  private RecordMsg record;

  public void setRecordMsg(RecordMsg record)
  {
    this.record = record;
  }

  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    // With no record set the frame has no data: nothing is written and its length is 0, which
    // keeps the two in step.
    return record == null ? pos : record.addRecord(data, pos);
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_CFG;
  }

  @Override
  public int getDataLenght()
  {
    return record == null ? 0 : record.getRecordLength();
  }

  @Override
  public boolean useExtendedCrc()
  {
    return true;
  }

  @Override
  public byte[] getReply()
  {
    // Either the plain ack or the Chorus ack ('k') is taken as the reply.
    return new byte[] { TTY1Constants.MSG_ACK, TTY1Constants.MSG_CHORUS_ACK };
  }

  @Override
  public String toString()
  {
    return super.toString() + "[" + record + "]";
  }
}
