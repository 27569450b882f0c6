/*
 * Describes the AUTH table. Each authorization gets a 21-character key made of its authorization
 * id and terminal id. Its value is that key followed by every time model id, joined with
 * underscores. Unless all records are requested, selection is narrowed to authorizations for this
 * table's object id through AuthorizationPerTerminalFilter.
 */
package axs.field.bridge.x1.tables;

import axs.db.Authorization;
import axs.db.AuthorizationJournalStatus;
import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.tmc.configuration.AuthorizationPerTerminalFilter;
import axs.interfaces.Debugger;
import axs.util.Stringifier;

public class AuthorizationTable extends VerTable implements ITable {

  private static final int KEY_LENGTH = 21;
  private static final int LENGTH = 109;

  public AuthorizationTable(Debugger listener, int field) {
    super(listener, field, 5);
  }

  @Override
  public String getName() {
    return "AUTH";
  }

  @Override
  public MapRecordFilter getMapRecordFilter(boolean all) {
    return all ? SELECT_ALL_FILTER : new AuthorizationPerTerminalFilter(getObjectId());
  }

  @Override
  protected boolean isConsistentFilter() {
    return true;
  }

  @Override
  protected JournalStatus getNewJournalStatus() {
    return new AuthorizationJournalStatus();
  }

  @Override
  public String getKey(Record o) {
    Authorization authorization = (Authorization) o;
    // Example: authorization 4 on terminal 12 gives Stringifier.getInt(4), then '_', then
    // Stringifier.getInt(12). getVal reuses this string as its prefix.
    return Stringifier.getInt(authorization.getAuthorizationId()) + '_' + Stringifier.getInt(authorization.getTerminalId());
  }

  @Override
  public String getVal(Record o) {
    Authorization authorization = (Authorization) o;
    String key = getKey(o);
    int timeModelId[] = authorization.getTimeModelId();
    // The loop covers the whole time model array, so the value grows with its length. An empty
    // array leaves the value equal to the key.
    for (int i = 0; i < timeModelId.length; i++)
      key += '_' + Stringifier.getInt(timeModelId[i]);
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
