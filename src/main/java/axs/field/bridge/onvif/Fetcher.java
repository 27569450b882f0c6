/*
 * Pulls events and alarms from the device's event logger in pages, tracking progress for each
 * through its own ByRowIdFetcher cursor. get asks a port, chosen on first use, for up to
 * fetchLimit rows in ascending order starting at the cursor's row id. It stores the port's "more"
 * flag on that cursor and converts the rows into the project's FetchedEvent type. Callers move a
 * cursor with mark after handling an event, so the next fetch is requested from that row id; reset
 * resets both cursors. The static helpers render the library's fetched events as text for logs.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonFetcherPort;
import axs.field.bridge.onvif.port.FetcherPort;
import axs.field.bridge.onvif.ws.WsFetcherPort;
import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ObjectPrinter;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import com.axis.vapix.ws.eventlogger.FetchedEventKeyValue;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.ws.Holder;

/**
 * Retrieves events and alarms from the device and returns them.
 */
public class Fetcher extends ProxyDebugger implements FetcherService {
  
  private FetcherPort port;
  private final OnvifCDeviceInterface device;
  private final ByRowIdFetcher eventFetcher;
  private final ByRowIdFetcher alarmFetcher;
  private final int fetchLimit;
  
  public Fetcher(OnvifCDeviceInterface device, int fetchLimit) {
    super(device);
    this.device = device;
    this.fetchLimit = fetchLimit;
    this.eventFetcher = new ByRowIdFetcher(device,9);
    this.alarmFetcher = new ByRowIdFetcher(device,2);
  }
  
  /**
   * Both resets run before the results are combined, so the alarm cursor is reset even when the
   * event cursor reports true; the result is true if either one reset.
   */
  @Override public final boolean reset() throws RemoteException {
    boolean eReset = eventFetcher.reset();
    boolean aReset = alarmFetcher.reset();
    return eReset || aReset;
  }
  
  @Override public final Boolean hasMoreEvents(){
    return eventFetcher.hasMore();
  }
  
  @Override public List<FetchedEvent> getEvents() throws RemoteException, DatatypeConfigurationException {
    return get(true);
  }
  
  /**
   * A null event returns false and leaves the cursor unchanged; otherwise the chosen cursor takes
   * the event's row id, and setRowId's result is returned.
   */
  @Override public boolean mark(FetchedEvent fe, boolean event) throws RemoteException {
    return fe == null ? false : fetcher(event).setRowId(fe.getRowid());
  }
  
  @Override public final Boolean hasMoreAlarms(){
    return alarmFetcher.hasMore();
  }
  
  @Override public List<FetchedEvent> getAlarms() throws RemoteException, DatatypeConfigurationException {
    return get(false);
  }
  
  private ByRowIdFetcher fetcher(boolean event){
    return event ? eventFetcher : alarmFetcher;
  }
  
  private List<FetchedEvent> get(boolean event) throws RemoteException, DatatypeConfigurationException {
    long t1 = System.nanoTime();
    ByRowIdFetcher fetcher = event ? eventFetcher : alarmFetcher;
    Integer limit = fetchLimit;
    Boolean descending = Boolean.FALSE;
    // Output holders for the port: the list starts empty and the more flag starts as FALSE, so a
    // port that leaves them untouched yields no rows and no further pages.
    Holder<List<com.axis.vapix.ws.eventlogger.FetchedEvent>> list = new Holder<List<com.axis.vapix.ws.eventlogger.FetchedEvent>>(new LinkedList<com.axis.vapix.ws.eventlogger.FetchedEvent>());
    Holder<Boolean> more = new Holder<Boolean>(Boolean.FALSE);
    Long rowID = fetcher.getRowId();
    if (event){
      getPort().fetchEvents(limit, rowID, descending, list, more);
    }else{
      getPort().fetchAlarms(limit, rowID, descending, list, more);
    }
    // The flag is stored on the cursor, so hasMoreEvents and hasMoreAlarms report this page's flag
    // until the next fetch or a setHasMore call.
    fetcher.setHasMore(more.value);
    List<FetchedEvent> result = OnvifDbUtils.toList(list.value,FetchedEvent.class);
    long t2 = System.nanoTime();
    if (device.isDebug()){
      device.getLogDebugger().debug("FETCHED.OK["+TimeUtils.nanosToMillis(t2-t1)+"] "+(event ? "EVENTS: " : "ALARMS: ")+ OnvifStringUtils.toString(result));
    }
    return result;
  }
  
  @Override public String getServiceName(){
    return "EventLoggerService";
  }
  
  @Override public String[] getPlaceHolders(){
    return null; // no ns.
  }
  
  private FetcherPort getPort(){
    if (port == null){
      port = device.getJsonConnection() == null ? new WsFetcherPort(device,this) : new JsonFetcherPort(device);
    }
    return port;
  }

  /**
   * Lets callers override a cursor's more flag directly, outside a fetch.
   */
  @Override public void setHasMore(boolean event, boolean b) {
    fetcher(event).setHasMore(b);
  }
  
  /**
   * An anonymous printer adapts each element to fetchedEventToString so that TextUtils.toString
   * can join the whole list.
   */
  public static String fetchedEventListToString(final Collection<com.axis.vapix.ws.eventlogger.FetchedEvent> list){
    ObjectPrinter printer = new ObjectPrinter(){
      @Override public String toString(Object o) {
        return fetchedEventToString( (com.axis.vapix.ws.eventlogger.FetchedEvent) o);
      }
    };
    return TextUtils.toString(list,printer);
  }
  
  /**
   * Renders the UTC time, row id, token and tags separated by spaces, then the key-values back to
   * back inside brackets. For example, two pairs print as "[(a,1,x)(b,2,y)]".
   */
  public static String fetchedEventToString(com.axis.vapix.ws.eventlogger.FetchedEvent fe){
    if (fe == null){
      return null;
    }
    StringBuilder sb = new StringBuilder();
    sb.append(fe.getUtcTime().toString());
    sb.append(' ');
    sb.append(fe.getRowid());
    sb.append(' ');
    sb.append(fe.getToken());
    sb.append(' ');
    sb.append(fe.getTags().toString());
    sb.append(' ');
    sb.append('[');
    for (FetchedEventKeyValue kv: fe.getKeyValues()){
      sb.append(toString(kv));
    }
    sb.append(']');
    return sb.toString();
  }
  
  public static String toString(FetchedEventKeyValue kv){
    // A null key-value prints as "(null)" instead of throwing, so one missing entry does not break
    // the whole event line.
    if (kv == null){
      return "(null)";
    }
    StringBuilder sb = new StringBuilder();
    sb.append('(');
    sb.append(kv.getKey());
    sb.append(',');
    sb.append(kv.getValue());
    sb.append(',');
    sb.append(kv.getTags());
    sb.append(')');
    return sb.toString();
  }

}
