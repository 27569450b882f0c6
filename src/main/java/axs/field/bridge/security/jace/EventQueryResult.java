package axs.field.bridge.security.jace;

import obix.Obj;

/**
 * One page of a history query: its records, oldest first, and whether the query is complete.
 */
public class EventQueryResult {

    /**
     * May be null when the reply held no data list.
     */
    public final Obj[] data;
    /** True when no record is left after this page. */
    public final boolean finished;

    public EventQueryResult(Obj[] data, boolean finished) {
        this.data = data;
        this.finished = finished;
    }

    @Override
    public String toString() {
        return "EventQueryResult[" + (data == null ? "null" : String.valueOf(data.length)) + ",finished=" + finished + "]";
    }
}
