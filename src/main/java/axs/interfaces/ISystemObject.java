package axs.interfaces;

import axs.object.status.Status;

/**
 * Object of the system with an id, a status and the net device it belongs to.
 */
public interface ISystemObject {

    /**
     * The signature is the same as Identifiable.getId, but this type does not extend Identifiable.
     */
    int getId();

    Status getStatus();

    int getNetDeviceId();
}
