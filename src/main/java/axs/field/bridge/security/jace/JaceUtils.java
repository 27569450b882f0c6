package axs.field.bridge.security.jace;

import axs.interfaces.Debugger;

import obix.Obj;

/**
 * Printing of oBIX objects for the traces of a protocol.
 */
public class JaceUtils {

    private final Debugger debugger;

    public JaceUtils(Debugger debugger) {
        this.debugger = debugger;
    }

    /**
     * "href=value" of the object; with deep debug, its whole encoded form.
     */
    public String toString(Obj obj) {
        if (obj == null) {
            return "null";
        }
        // Deep debug prints the whole encoded object; it may be long.
        if (debugger.isDeepDebug()) {
            return obj.encode();
        }
        // Otherwise only href and display value.
        return obj.getHref() + "=" + obj.toDisplayString();
    }
}
