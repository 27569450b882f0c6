/*
 * Describes the AUTHGRP table as fixed-length records of 362 characters with a 10-character key,
 * stored as TXT data with an IDX index. Each authorization group is keyed by its id, and its value
 * is that key followed by all 32 authorization ids, each joined with an underscore. A group whose
 * 32 slots are all zero gets a null value. Record selection always uses the shared select-all
 * filter, and journal state comes from a new AuthorizationGroupJournalStatus.
 */
package axs.field.bridge.x1.tables;

import axs.db.AuthorizationGroup;
import axs.db.AuthorizationGroupJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.db.store.TaggedMapRecordFilter;
import axs.db.util.FixedRecordTable;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class AuthorizationGroupTable extends VerTable implements ITable, FixedRecordTable {

  private static final int KEY_LENGTH = 10;
  private static final int LENGTH = 362;

  public AuthorizationGroupTable(Debugger listener, int field) {
    super(listener, field, 3);
  }

  @Override
  public String getName() {
    return "AUTHGRP";
  }

  @Override
  public MapRecordFilter getMapRecordFilter(boolean all) {
    // The all flag is ignored, so the full record set is selected in both cases.
    return TaggedMapRecordFilter.SELECT_ALL_RECORDS;
  }

  @Override
  public String getExtension(boolean idx) {
    return idx ? "IDX" : "TXT";
  }

  @Override
  public TaggedMapRecordFilter getMapRecordFilter() {
    // This only narrows the return type. The cast throws ClassCastException unless the inherited
    // filter is a TaggedMapRecordFilter.
    return (TaggedMapRecordFilter) super.getMapRecordFilter();
  }

  @Override
  protected boolean isConsistentFilter() {
    return true;
  }

  @Override
  protected JournalStatus getNewJournalStatus() {
    return new AuthorizationGroupJournalStatus();
  }

  @Override
  public String getKey(Record o) {
    return Stringifier.getInt(((AuthorizationGroup) o).getId());
  }

  @Override
  public String getVal(Record o) {
    AuthorizationGroup group = (AuthorizationGroup) o;
    int[] authorizationId = group.getAuthorizationId();
    // count leading empty slots; a group with no authorization at all yields no value
    int free = 0;
    // Slots 0 to 31 are read, so the array must hold at least 32 entries or this throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < 32; i++)
      if (authorizationId[i] == 0)
        free++;
      else
        break;
    if (free == 32)
      return null;
    String key = getKey(o);
    // Example: group 7 with slots [3, 0, ..., 0] gives getKey's text, then "_" with slot 3, then
    // 31 more zero fields.
    for (int i = 0; i < 32; i++)
      key += '_' + Stringifier.getInt(authorizationId[i]);
    return key;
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
