package axs.field.bridge.security.jace;

import obix.Obj;

/**
 * Told of the objects registered on a watch for a name.
 */
public interface RegisterListener {

    /** objs holds the answer of the watch for each uri of the name (an err object when unknown). */
    void onRegister(TypedName name, Obj[] objs);
}
