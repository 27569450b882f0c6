package axs.field.bridge.keys;

/**
 * The request to send the users of a key cabinet, then their key restrictions: ready, users
 * requested, restrictions requested, processing; it ends with a success flag.
 */
public class KwUserDbSet
{
    private static final int READY = 0;
    private static final int USER_REQUESTED = 1;
    private static final int KEY_REST_REQUESTED = 2;
    private static final int PROCESSING = 3;
    /**
     * Indexed by the state values, so its order must match the constants above.
     */
    private static final String[] STATES = { "READY", "USER_REQUESTED", "KEY_REST_REQUESTED", "PROCESSING" };

    private final KeyWatcher target;
    private int state = READY;
    private boolean done = false;
    private boolean status = false;

    public KwUserDbSet(KeyWatcher target)
    {
        this.target = target;
    }

    /**
     * Not synchronized itself, so it may only be called from the synchronized methods. It logs
     * only real changes.
     */
    private void set(int state)
    {
        if (target.isDeepDebug() && this.state != state)
        {
            target.debug("USERS DB: " + STATES[this.state] + " -> " + STATES[state]);
        }
        this.state = state;
    }

    public synchronized boolean isReady()
    {
        return state == READY;
    }

    public synchronized void userRequest()
    {
        // status is not reset here, so getResultStatus keeps the previous outcome until setResult
        // runs.
        done = false;
        set(USER_REQUESTED);
    }

    public synchronized boolean isUserRequested()
    {
        return state == USER_REQUESTED;
    }

    /**
     * No check on the current state. Any state may move to KEY_REST_REQUESTED.
     */
    public synchronized void keyRestRequest()
    {
        set(KEY_REST_REQUESTED);
    }

    public synchronized boolean isKeyRestRequested()
    {
        return state == KEY_REST_REQUESTED;
    }

    public synchronized void setProcessing()
    {
        set(PROCESSING);
    }

    public synchronized boolean isProcessing()
    {
        return state == PROCESSING;
    }

    public synchronized void setResult(boolean ok)
    {
        // Ends the request from any state. done stays true until the next userRequest.
        status = ok;
        done = true;
        set(READY);
    }

    /** True once the last request has ended. */
    public synchronized boolean getResult()
    {
        return done;
    }

    /** Whether the last request sent the users. */
    public synchronized boolean getResultStatus()
    {
        return status;
    }
}
