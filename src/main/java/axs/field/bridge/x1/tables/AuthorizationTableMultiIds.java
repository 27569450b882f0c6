/*
 * A variant of the AUTH table whose selection keeps authorizations for any of several terminal ids
 * from a TerminalIdGetter, instead of a single object id. Keys, values and lengths are inherited
 * unchanged.
 */
package axs.field.bridge.x1.tables;

import axs.db.store.MapRecordFilter;
import axs.interfaces.Debugger;

public class AuthorizationTableMultiIds extends AuthorizationTable {

  private TerminalIdGetter getter;

  public AuthorizationTableMultiIds(Debugger listener, int field, TerminalIdGetter getter) {
    super(listener, field);
    this.getter = getter;
  }

  @Override
  public MapRecordFilter getMapRecordFilter(boolean all) {
    return all ? SELECT_ALL_FILTER : new AuthorizationPerTerminalIdsFilter(getter);
  }

  @Override
  protected boolean isConsistentFilter() {
    return true;
  }
}
