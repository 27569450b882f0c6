package axs.interfaces.local;

import axs.util.message.MessageReceiver;

/**
 * Local view of a field device, as its container sees it.
 */
@SuppressWarnings("rawtypes")
public interface FieldDeviceLocal {

    /**
     * Starts sending the firmware; the supervisor is told of the progress. Returns the result code
     * of the start.
     */
    int startFirmwareDownload(byte[] firmware, MessageReceiver downloadSupervisor);

    /**
     * Asks the firmware release; the reply goes to the callback, or is only stored when null.
     */
    void fwRelease(MessageReceiver callback);
}
