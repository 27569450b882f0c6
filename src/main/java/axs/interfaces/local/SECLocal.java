package axs.interfaces.local;

import axs.interfaces.linkable.Bindable;

/**
 * Local view of a security controller, as its zones see it.
 */
public interface SECLocal extends Bindable {

    /**
     * Whether the controller polls the status of its zones.
     */
    boolean isPollingStatus();

    void sendAcknowledge(int zoneId);

    void sendRequestStatus(int zoneId);

    void sendRequestStatusByClass(byte clazz);

    /**
     * Whether an output is set active as soon as its command is sent, not on the controller's reply.
     */
    boolean isOutputActivatedOnCommand();
}
