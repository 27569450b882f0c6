// Small stand-in for the oBIX client library (obix): only what this tree calls.
package obix.net;

import obix.Obj;

/**
 * The server answered a request with an oBIX err object.
 */
public class ErrException extends Exception {
    private static final long serialVersionUID = 1L;

    public ErrException(String request, Obj err) {
        super(request + " -> " + err.toDisplayString());
    }
}
