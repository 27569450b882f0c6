package axs.interfaces.import_export;

import java.io.Serializable;

/**
 * Records, by field name, the beans that a bean being exported refers to. References of the first
 * pass are needed to create the bean; those of the second pass are set once all beans exist.
 */
public interface ReferenceWriter {

    /**
     * References set here are read back in readReferences1stPass, and the 2nd-pass ones in
     * readReferences2ndPass.
     */
    void set1stPassBean(String fieldName, int beanId, short beanType);

    /**
     * The AxsBean variants take no bean type, unlike the other setters.
     */
    void set1stPassAxsBean(String fieldName, int beanId);

    /**
     * A byte id is a single byte, not an int bean id, and is paired with its bean type.
     */
    void set1stPassByteId(String fieldName, byte id, short beanType);

    void set2ndPassBean(String fieldName, int beanId, short beanType);

    void set2ndPassAxsBean(String fieldName, int beanId);

    void set2ndPassByteId(String fieldName, byte id, short beanType);

    /**
     * Whether the bean referred to is left out of the export.
     */
    boolean isMissingBean(int beanId, short beanType);

    /**
     * Whether the AxsBean referred to is left out of the export.
     */
    boolean isMissingAxsBean(int beanId);

    /**
     * Records the length of a list field, whose elements are named by BeanReferences.idx.
     */
    void setLength(String fieldName, int length);

    /**
     * Stores data as is in the field.
     */
    void setSerializableData(String fieldName, Serializable data);
}
