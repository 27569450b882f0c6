package axs.interfaces.import_export;

import axs.object.beans.BeanKey;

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
}
