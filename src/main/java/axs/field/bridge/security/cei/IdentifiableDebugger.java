package axs.field.bridge.security.cei;

import axs.interfaces.Debugger;

/**
 * A debugger that is an object of the plant: it has an id and a short name.
 */
public interface IdentifiableDebugger extends Debugger {

    /**
     * The id of the plant object this debugger belongs to.
     */
    int getId();

    String getShortName();
}
