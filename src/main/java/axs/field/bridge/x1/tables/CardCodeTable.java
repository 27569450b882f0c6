/*
 * Exports the CARDS table as fixed-length TXT data with an IDX index for the handler's cards. Each
 * card code is keyed by a format tag plus its code. Its value appends the default id, user id,
 * validity, enabled flag, card edition and a constant true field. The static getKey and getFilter
 * are also used by the biometric tables, so key format and card selection are shared with them.
 * Selection uses the handler's format parameters unless all cards are requested.
 */
package axs.field.bridge.x1.tables;

import axs.db.CardCode;
import axs.db.CardCodeJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.field.bridge.x1.CardTableHandler;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.Stringifier;
import axs.util.TextUtils;

public class CardCodeTable extends VerTable implements ITable, FixedRecordTable {

  private final CardTableHandler handler;

  protected static final int KEY_LENGTH = "3_0000000000000000".length();
  /**
   * The sample literal fixes the record width at 69 characters.
   */
  private static final int LENGTH = "3_0000000000000000_0000000000_0000000000_0000000000_0000000000_0_00_1".length();

  public CardCodeTable(CardTableHandler handler, int ver) {
    super(handler, handler.getId(), 6, ver);
    this.handler = handler;
  }

  public CardCodeTable(CardTableHandler handler) {
    // Delegates with version 0.
    this(handler, 0);
  }

  @Override
  public String getName() {
    return "CARDS";
  }

  @Override
  public String getExtension(boolean idx) {
    return idx ? "IDX" : "TXT";
  }

  @Override
  public TaggedMapRecordFilter getMapRecordFilter() {
    return (TaggedMapRecordFilter) super.getMapRecordFilter();
  }

  @Override
  public TaggedMapRecordFilter getMapRecordFilter(boolean all) {
    return all ? TaggedMapRecordFilter.SELECT_ALL_CARDS : getFilter(handler.getFormatIdCardRecordFilterParameters());
  }

  @Override
  protected boolean isConsistentFilter() {
    return false;
  }

  @Override
  protected JournalStatus getNewJournalStatus() {
    return new CardCodeJournalStatus();
  }

  @Override
  public String getKey(Record o) {
    CardCode cc = (CardCode) o;
    return getKey(cc.getCardFormatId(), cc.getCardCode(), handler.getCardFormatHelper(), handler
        .getFormatIdCardRecordFilterParameters());
  }

  @Override
  public String getVal(Record o) {
    CardCode code = (CardCode) o;
    return getKey(o) + '_' + Stringifier.getInt(code.getDefaultId()) + '_' + Stringifier.getInt(code.getUserId()) + '_'
        + Stringifier.get(code.getValidity()) + '_' + Stringifier.get(code.isEnabled()) + '_' + Stringifier.getNum(code.getCardEdition())
        + '_' + Stringifier.get(true);
  }

  public static TaggedMapRecordFilter getFilter(FormatIdCardRecordFilterParameters filter) {
    return FormatIdCardRecordFilter.getFilter(filter);
  }

  public static String getKey(byte formatId, String code, CardFormatHelper helper, FormatIdCardRecordFilterParameters filter) {
    byte[] formatIds = filter.getFormatIdArray();
    String tag = helper.getTag(formatId, formatIds);
    // A null key marks a card whose format id has no tag, or no card format, among the allowed
    // format ids. BiometricSpreadTable.getVal returns null for such records.
    if (tag == null)
      return null;
    if (helper.getCardFormat(formatId, formatIds) == null)
      return null;
    // Example: tag "3" and code "1234" give "3_" followed by TextUtils.append("1234", 16, '0').
    // That is 18 characters when the appended code has 16.
    return tag + '_' + TextUtils.append(code, 16, '0');
  }

  @Override
  public int getRecordLength() {
    return LENGTH;
  }

  @Override
  public int getKeyLength() {
    return KEY_LENGTH;
  }
}
