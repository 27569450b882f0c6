package axs.field.bridge.security.jace;

import axs.field.bridge.security.EventMessage;

/**
 * A history record of the controller: the object it concerns, its state and time.
 */
public class EventData {

    /** The id of the object of the record. */
    public final int id;
    /** Port policy of the object (the status block it reports). */
    public final short portPolicy;
    /**
     * True when the record raises the object's state, false when it returns it.
     */
    public final boolean state;
    public final long timestamp;

    /**
     * timestamp is in epoch milliseconds, as JacePointsProtocol builds it.
     */
    public EventData(int id, short portPolicy, boolean state, long timestamp) {
        this.id = id;
        this.portPolicy = portPolicy;
        this.state = state;
        this.timestamp = timestamp;
    }

    /**
     * The status event of the record, as from the panel memory.
     */
    public EventMessage getEventMessage() {
        // Built with false as its last argument, unlike live statuses.
        return new EventMessage(id, portPolicy, state, timestamp, false);
    }

    @Override
    public String toString() {
        return "EventData[id=" + id + ",policy=" + portPolicy + ",state=" + state + ",time=" + timestamp + "]";
    }
}
