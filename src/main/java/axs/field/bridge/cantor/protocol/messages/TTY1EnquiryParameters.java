package axs.field.bridge.cantor.protocol.messages;

import axs.util.ByteStore;
import axs.util.Tokenizer;

/**
 * An enquiry asked at the device. In a status message (status '6') the fields follow the
 * status byte: enquiry code (2 digits), source reader (1), versus ('1' right to left), direction
 * ('E' entry, 'U' exit, else from the reader), card format index (1, '0' none), format id
 * (3, "000" none) and the card code to the end. A text command carries the same fields as tokens.
 */
public class TTY1EnquiryParameters
{
  /**
   * The enquiry fields start right after the status byte.
   */
  private static final int DATA_POSITION = StatusCntMsg.STATUS_POSITION + 1;

  private final int code;
  private final int source;
  private final boolean versusRightLeft;
  private final Boolean entry;
  private final int cardFormatIndex;
  private final Byte formatId;
  private final String card;

  public TTY1EnquiryParameters(ByteStore store)
  {
    this(ByteStore.toByteString(store.array(), DATA_POSITION, store.getPosition() - DATA_POSITION), true);
  }

  private TTY1EnquiryParameters(String s, boolean fixed)
  {
    // Fixed widths: "0310E1000123456" gives code 3, source 1, not right to left, entry, index 0,
    // no format id, card "123456". Fewer than 9 characters throws StringIndexOutOfBoundsException.
    this(s.substring(0, 2), s.substring(2, 3), s.substring(3, 4), s.substring(4, 5), s.substring(5, 6), s.substring(6, 9),
         s.substring(9));
  }

  public TTY1EnquiryParameters(Tokenizer tokenizer)
  {
    // Seven tokens, in the order of the fixed layout.
    this(tokenizer.nextToken(), tokenizer.nextToken(), tokenizer.nextToken(), tokenizer.nextToken(), tokenizer.nextToken(),
         tokenizer.nextToken(), tokenizer.nextToken());
  }

  private TTY1EnquiryParameters(String code, String source, String versus, String entry, String formatIndex,
                                String formatId, String card)
  {
    // A non-numeric field throws NumberFormatException.
    this.code = Integer.parseInt(code.trim());
    this.source = Integer.parseInt(source.trim());
    this.versusRightLeft = "1".equals(versus.trim());
    String e = entry.trim().toUpperCase();
    // Case is ignored; any other character leaves the direction to the reader.
    this.entry = "E".equals(e) ? Boolean.TRUE : "U".equals(e) ? Boolean.FALSE : null;
    // 1-based on the device; '0' gives -1, which isValidCardFormatIndex refuses.
    this.cardFormatIndex = Integer.parseInt(formatIndex.trim()) - 1;
    int id = Integer.parseInt(formatId.trim());
    // 0 means none; ids above 127 wrap negative in the byte cast (200 gives -56).
    this.formatId = id == 0 ? null : Byte.valueOf((byte) id);
    this.card = card.trim();
  }

  /**
   * @return the index of the enquiry asked
   */
  public int getCode()
  {
    return code;
  }

  public int getSource()
  {
    return source;
  }

  public boolean isVersusRightLeft()
  {
    return versusRightLeft;
  }

  /**
   * @return the direction given by the device, null when it comes from the reader
   */
  public Boolean isEntry()
  {
    return entry;
  }

  public boolean isValidCardFormatIndex()
  {
    return cardFormatIndex >= 0;
  }

  public int getCardFormatIndex()
  {
    return cardFormatIndex;
  }

  /**
   * @return the card format id given by the device, null when none
   */
  public Byte getFormatId()
  {
    return formatId;
  }

  public String getCard()
  {
    return card;
  }

  @Override
  public String toString()
  {
    return "TTY1EnquiryParameters[code=" + code + ",source=" + source + (versusRightLeft ? ",RL" : "")
           + (entry == null ? "" : entry ? ",ENTRY" : ",EXIT") + (isValidCardFormatIndex() ? ",index=" + cardFormatIndex : "")
           + (formatId == null ? "" : ",format=" + formatId) + ",card=" + card + "]";
  }
}
