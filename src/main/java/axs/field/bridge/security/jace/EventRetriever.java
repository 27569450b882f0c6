package axs.field.bridge.security.jace;

import obix.Obj;

/**
 * Reads the history of the controller.
 */
public interface EventRetriever {

    /**
     * The records from tStart to tEnd, at most limit of them; null when the query failed.
     */
    EventQueryResult retrieve(long tStart, long tEnd, int limit) throws Exception;

    /**
     * The data of one record; null when it cannot be read.
     */
    EventData toDataElement(Obj obj);
}
