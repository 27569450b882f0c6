package axs.field.bridge.keys;

import axs.util.Key;

/**
 * A request to read the keys of a key cabinet, handed from a remote caller to the protocol thread:
 * ready, requested, processing, then ready again with the keys read (an empty array on errors).
 */
public class KeyDbRequest
{
    private static final int READY = 0;
    private static final int REQUESTED = 1;
    private static final int PROCESSING = 2;

    private int state = READY;
    private Key[] result = null;

    public synchronized boolean isReady()
    {
        return state == READY;
    }

    /** Asks for the keys; the result is cleared until the protocol sets it. */
    public synchronized void request()
    {
        // Cleared so that a caller polling getResult sees null until setResult runs.
        result = null;
        state = REQUESTED;
    }

    public synchronized boolean isRequested()
    {
        return state == REQUESTED;
    }

    public synchronized void setProcessing()
    {
        // None of the setters check the current state.
        state = PROCESSING;
    }

    public synchronized boolean isProcessing()
    {
        return state == PROCESSING;
    }

    /** Ends the request with keys (null is taken as none). */
    public synchronized void setResult(Key[] keys)
    {
        // Never null after the end, so a finished request with no keys is told apart from a
        // pending one.
        result = keys == null ? new Key[0] : keys;
        state = READY;
    }

    /** The keys of the last request, null while it is pending. */
    public synchronized Key[] getResult()
    {
        return result;
    }
}
