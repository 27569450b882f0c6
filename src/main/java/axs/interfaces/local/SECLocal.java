package axs.interfaces.local;

/**
 * Local view of a security controller, as its zones see it; it is the device of its inputs and
 * outputs.
 */
public interface SECLocal extends IOXLocal {

    /**
     * Whether the controller polls the status of its zones.
     */
    boolean isPollingStatus();

    /**
     * This acknowledges one zone, unlike the device-wide calls inherited from IOXLocal.
     */
    void sendAcknowledge(int zoneId);

    void sendRequestStatus(int zoneId);

    /**
     * This asks for the status of every zone of the given class.
     */
    void sendRequestStatusByClass(byte clazz);

    /**
     * Whether an output is set active as soon as its command is sent, not on the controller's reply.
     */
    boolean isOutputActivatedOnCommand();
}
