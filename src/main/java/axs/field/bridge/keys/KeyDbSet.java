package axs.field.bridge.keys;

import axs.util.Key;

/**
 * A request to write keys into a key cabinet, handed from a remote caller to the protocol thread;
 * it ends with a success flag.
 */
public class KeyDbSet
{
    private static final int READY = 0;
    private static final int REQUESTED = 1;
    private static final int PROCESSING = 2;

    private int state = READY;
    private Key[] keys = new Key[0];
    private boolean done = false;
    private boolean status = false;

    public synchronized boolean isReady()
    {
        return state == READY;
    }

    public synchronized void request(Key[] keys)
    {
        // Copied here and in getKeys, so later changes to either array do not reach the other. A
        // null keys throws.
        this.keys = keys.clone();
        // done is false until setResult. Read status only once getResult is true.
        done = false;
        status = false;
        state = REQUESTED;
    }

    public synchronized boolean isRequested()
    {
        return state == REQUESTED;
    }

    public synchronized void setProcessing()
    {
        state = PROCESSING;
    }

    public synchronized boolean isProcessing()
    {
        return state == PROCESSING;
    }

    public synchronized Key[] getKeys()
    {
        return keys.clone();
    }

    /** Ends the request: ok tells whether the keys were written. */
    public synchronized void setResult(boolean ok)
    {
        status = ok;
        done = true;
        state = READY;
    }

    /** True once the last request has ended. */
    public synchronized boolean getResult()
    {
        return done;
    }

    /** Whether the last request wrote the keys. */
    public synchronized boolean getResultStatus()
    {
        return status;
    }
}
