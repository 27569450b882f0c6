package axs.interfaces.import_export;

import java.io.Serializable;
import java.util.Map;

/**
 * Writer that stores the references of one exported bean in its property map.
 */
public abstract class BasicReferenceWriter implements ReferenceWriter {

    private final Map<String, Serializable> data;

    protected BasicReferenceWriter(Map<String, Serializable> data) {
        this.data = data;
    }

    /**
     * A writer of the same kind over the properties of a nested object.
     */
    protected abstract ReferenceWriter forSubdata(Map<String, Serializable> subData);

    /**
     * Stores the value of the field, replacing an earlier one.
     */
    protected final void setValue(String fieldName, Serializable value) {
        // Unlike the reader, this writer does not accept a null map: put on null throws
        // NullPointerException.
        data.put(fieldName, value);
    }

    public void setLength(String fieldName, int length) {
        // The length is stored under fieldName + ".length", for example "users.length", as an
        // Integer, which is the only type the reader accepts.
        setValue(BeanReferences.length(fieldName), Integer.valueOf(length));
    }

    public void setSerializableData(String fieldName, Serializable data) {
        setValue(fieldName, data);
    }
}
