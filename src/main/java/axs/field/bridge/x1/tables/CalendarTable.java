/*
 * Exports the CALENDAR table for one network device. The FMC calendar on each record becomes a key
 * taken from its first day and a value listing its non-zero dates, joined with underscores. Dates
 * are formatted by Stringifier.get with argument 2. Records are selected by the network device id
 * whatever the all flag says. No journal status is created.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.AxsObject;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.CalendarUtils;
import axs.interfaces.Debugger;
import axs.object.beans.FMCBean;
import axs.util.AxsDay;
import axs.util.DateTime;
import axs.util.IdMapRecordFilter;
import axs.util.Stringifier;

import java.util.Collection;

public class CalendarTable extends VerTable implements ITable {

  private final int netDeviceId;

  private static final int KEY_LENGTH = "DDMMYY".length();
  private static final int LENGTH = KEY_LENGTH;

  public CalendarTable(Debugger listener, int objectId, int netDeviceId) {
    super(listener, objectId, CalendarUtils.getTableCode());
    this.netDeviceId = netDeviceId;
  }

  @Override
  public String getName() {
    return "CALENDAR";
  }

  @Override
  public MapRecordFilter getMapRecordFilter(boolean all) {
    return new IdMapRecordFilter(netDeviceId);
  }

  @Override
  protected boolean isConsistentFilter() {
    return true;
  }

  @Override
  protected JournalStatus getNewJournalStatus() {
    return null;
  }

  @Override
  public String getKey(Record o) {
    if (o == null)
      return null;
    AxsDay[] days = getDays(o);
    // The key uses the first day in collection order even when its date is 0, while getVal skips
    // zero dates.
    if (days.length > 0)
      return getKey(days[0]);
    debug("WARN - CALENDAR IS EMPTY ON RECORD#" + o.getRecordKey());
    return null;
  }

  public String getVal(Record o) {
    String val = "";
    AxsDay[] days = getDays(o);
    for (int i = 0; i < days.length; i++)
      if (days[i].getDate() != 0)
        if (val.length() <= 0)
          val += getKey(days[i]);
        else
          val += '_' + getKey(days[i]);
    // A calendar with no non-zero dates yields null, not an empty string.
    return val.length() > 0 ? val : null;
  }

  @Override
  public int getRecordLength() {
    return LENGTH;
  }

  @Override
  public int getKeyLength() {
    return KEY_LENGTH;
  }

  private AxsDay[] getDays(Record o) {
    // Every record must be an AxsObject whose bean is an FMCBean; any other type throws
    // ClassCastException.
    Collection collection = ((FMCBean) ((AxsObject) o).getAxsBean()).getCalendar().getDays();
    return (AxsDay[]) collection.toArray(new AxsDay[collection.size()]);
  }

  private String getKey(AxsDay day) {
    return Stringifier.get(new DateTime(day.getDate()), 2);
  }

}
