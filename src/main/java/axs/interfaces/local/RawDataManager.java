package axs.interfaces.local;

import axs.util.ByteStore;

/**
 * Object that handles the raw data sent by its devices.
 */
public interface RawDataManager {

    /**
     * Called with the raw bytes that a device sent, wrapped in a ByteStore.
     */
    void manageRawData(ByteStore rawData);
}
