// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix.net;

import obix.Obj;

/**
 * Receives the changes that a watch polls and the end of the watch.
 */
public interface WatchListener {

    /**
     * An object of the watch changed; obj is its new state.
     */
    void changed(Obj obj);

    /**
     * The watch stopped (deleted, or polling failed).
     */
    void closed(SessionWatch watch);
}
