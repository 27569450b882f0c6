package axs.interfaces;

import axs.object.beans.AxsId;

/**
 * Object of the field with an id and a full system id.
 */
public interface IdentifiableObject extends Identifiable {

    /**
     * The full system id, next to the plain integer id inherited from Identifiable.
     */
    AxsId getAxsId();
}
