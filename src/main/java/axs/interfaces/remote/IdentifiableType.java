package axs.interfaces.remote;

import java.io.Serializable;

/**
 * Object with an id and a type that may be deleted or not.
 */
public interface IdentifiableType extends Serializable {

    /**
     * Serializable, so an object sent over RMI travels as a copy; changing the flag there does not
     * reach the sender.
     */
    boolean isObjectDeletable();

    void setObjectDeletable(boolean aDeletable);
}
