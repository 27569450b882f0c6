/*
 * Accepts a record only while its end timestamp lies in the future, then passes it to an optional
 * wrapped filter.
 */
package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.interfaces.db.IExpirable;

public class IExpirableFilter implements MapRecordFilter {

  private static final long serialVersionUID = -2181192993298141062L;

  private final MapRecordFilter filter;

  public IExpirableFilter() {
    this(null);
  }

  public IExpirableFilter(MapRecordFilter filter) {
    super();
    this.filter = filter;
  }

  public static boolean isValid(MapRecord row) {
    // Every row must implement IExpirable or the cast fails. An end time equal to the current
    // millisecond already counts as expired.
    return ((IExpirable) row).getTsEndDate() > System.currentTimeMillis();
  }

  @Override
  public boolean filter(MapRecord row) {
    boolean valid = isValid(row); // check validity
    // With no wrapped filter the expiry check alone decides; an expired row is rejected without
    // calling the wrapped filter.
    return valid ? filter == null ? true : filter.filter(row) : false;
  }

}
