package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.event.FetchedEvent;
import axs.interfaces.OnvifService;

import java.rmi.RemoteException;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * The event logger service of an ONVIF controller: events and alarms fetched by row id.
 */
public interface FetcherService extends OnvifService {

    boolean reset() throws RemoteException;

    Boolean hasMoreEvents();

    List<FetchedEvent> getEvents() throws RemoteException, DatatypeConfigurationException;

    /** Stores the row id of a processed event (event) or alarm (!event). */
    boolean mark(FetchedEvent fe, boolean event) throws RemoteException;

    Boolean hasMoreAlarms();

    List<FetchedEvent> getAlarms() throws RemoteException, DatatypeConfigurationException;

    /**
     * event selects the log: true for events, false for alarms; b is that log's new more-flag.
     */
    void setHasMore(boolean event, boolean b);
}
