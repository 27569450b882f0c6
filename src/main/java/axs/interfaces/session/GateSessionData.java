package axs.interfaces.session;

import axs.util.ByteStore;

/**
 * Data of the current session of a gate: the raw data its devices sent.
 */
public interface GateSessionData {

    /**
     * startSession and endSession bound the session whose raw data getRawData returns.
     */
    void startSession();

    void endSession();

    ByteStore getRawData();

    void setRawData(ByteStore rawData);
}
