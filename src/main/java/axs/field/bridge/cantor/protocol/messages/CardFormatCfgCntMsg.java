package axs.field.bridge.cantor.protocol.messages;

import axs.db.CardFormat;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.field.bridge.tty1.TTY1Constants;

/**
 * Sends a card format (code 'D'): total digits, plant code position and digits, card code
 * position and digits, edition position and digits, two digits each, then the plant code.
 * Without a given format the device's primary one is sent.
 */
public class CardFormatCfgCntMsg extends GenericTty1Msg
{
  private final CardFormat cardFormat;

  public CardFormatCfgCntMsg()
  {
    this(null);
  }

  public CardFormatCfgCntMsg(CardFormat cardFormat)
  {
    super();
    this.cardFormat = cardFormat;
  }

  private CardFormat format()
  {
    // Without a given format, the bean's one is looked up at each call, so a changed format is
    // picked up.
    return cardFormat != null ? cardFormat : MsgUtils.getCardFormat(getBean(), false);
  }

  private static String plantCode(CardFormat f)
  {
    String plant = f == null ? null : f.getCleanPlantCode();
    // A format without a plant code sends none.
    return plant == null ? "" : plant;
  }

  @Override
  public int getDataMessage(byte[] data, int pos)
  {
    CardFormat f = format();
    // No format sends no data, and getDataLenght gives 0 to match.
    if (f == null)
      return pos;
    pos = MsgUtils.addNum(data, pos, f.getTotalCiphers());
    pos = MsgUtils.addNum(data, pos, f.getPlantCodePosition());
    pos = MsgUtils.addNum(data, pos, f.getPlantCodeCiphers());
    pos = MsgUtils.addNum(data, pos, f.getCardCodePosition());
    pos = MsgUtils.addNum(data, pos, f.getCardCodeCiphers());
    pos = MsgUtils.addNum(data, pos, f.getCardEditionPosition());
    pos = MsgUtils.addNum(data, pos, f.getCardEditionCiphers());
    return MsgUtils.addStr(data, pos, plantCode(f));
  }

  @Override
  public byte getCodeMessage()
  {
    return TTY1Constants.MSG_CFG_CARD_FORMAT;
  }

  @Override
  public int getDataLenght()
  {
    CardFormat f = format();
    // 14 is seven numbers of two digits, plus the plant code: plant code "123" gives 17.
    return f == null ? 0 : 14 + plantCode(f).length();
  }

  @Override
  public byte[] getReply()
  {
    return TTY1Constants.MSG_ACK_ARRAY;
  }

  @Override
  protected boolean isCacheDisabled()
  {
    // A given format always yields the same bytes; one read from the bean can change, so it is not
    // cached.
    return cardFormat == null;
  }
}
