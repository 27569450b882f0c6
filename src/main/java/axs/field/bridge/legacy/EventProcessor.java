package axs.field.bridge.legacy;

/**
 * Takes the status events a device reports.
 */
public interface EventProcessor
{
    /**
     * @param event the alarm of the event
     * @param emission true when the status is raised, false when it returns
     * @param timeStamp when it happened
     * @param props further data of the event, may be null
     */
    void processEvent(int event, boolean emission, long timeStamp, Object props);
}
