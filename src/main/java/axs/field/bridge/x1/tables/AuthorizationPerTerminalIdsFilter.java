/*
 * Selects authorization records whose terminal id appears in the array returned by a
 * TerminalIdGetter. The getter is asked again on every filter call, so the accepted set follows
 * its current contents. toString shows the class name and the current ids.
 */
package axs.field.bridge.x1.tables;

import axs.db.Authorization;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.util.ArrayUtils;
import axs.util.TextUtils;

public class AuthorizationPerTerminalIdsFilter implements MapRecordFilter {

  private static final long serialVersionUID = -9050276030854194693L;

  private final TerminalIdGetter getter;

  public AuthorizationPerTerminalIdsFilter(final TerminalIdGetter getter) {
    this.getter = getter;
  }

  public boolean filter(final MapRecord o) {
    Authorization authorization = (Authorization) o;
    // A null record is rejected before it is dereferenced.
    if (authorization == null)
      return false;
    int terminalIds[] = getter.getTerminalIds();
    for (int i = 0; i < terminalIds.length; i++)
      if (authorization.getTerminalId() == terminalIds[i])
        return true;
    return false;
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + ArrayUtils.toString(getter.getTerminalIds());
  }
}
