package axs.field.bridge.onvif.port;

import com.axis.vapix.ws.eventlogger.FetchedEvent;

import java.util.List;

import javax.xml.ws.Holder;

/**
 * Calls of the event logger service, whatever the transport (SOAP or JSON).
 */
public interface FetcherPort {

    /**
     * Entries and the more flag come back through the holders. The same flag is read from
     * FetcherResult.getMore in the JSON reply.
     */
    void fetchEvents(Integer limit, Long rowID, Boolean descending, Holder<List<FetchedEvent>> event,
            Holder<Boolean> more);

    void fetchAlarms(Integer limit, Long rowID, Boolean descending, Holder<List<FetchedEvent>> alarm,
            Holder<Boolean> more);
}
