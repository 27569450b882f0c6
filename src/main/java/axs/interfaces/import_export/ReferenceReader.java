package axs.interfaces.import_export;

import axs.object.beans.BeanKey;

import java.io.Serializable;

/**
 * Gives a bean being imported the ids of the beans its fields refer to, by field name.
 */
public interface ReferenceReader {

    /**
     * Id of the bean referred to by the field, 0 for none.
     */
    int getBeanId(String name);

    /**
     * Key of the bean referred to by the field, null for none.
     */
    BeanKey getBeanKey(String name);

    /**
     * Byte id of the object referred to by the field, 0 for none.
     */
    byte getByteId(String name);

    /**
     * Length of the list field, 0 when it was not written.
     */
    int getLength(String name);

    /**
     * Data stored as is in the field, null for none.
     */
    Serializable getSerializableData(String name);
}
