package axs.interfaces.import_export;

import axs.object.beans.BeanKey;

import java.io.Serializable;
import java.util.Map;

/**
 * Reader over the properties of one imported bean, where each reference field holds the key of the
 * bean as it was exported. Keeps track of whether any reference gave a value to set.
 */
public abstract class BasicReferenceReader implements ReferenceReader {

    private final Map<String, Serializable> properties;
    private final boolean secondPass;
    /**
     * Starts false and can only turn true, because checkChange never clears it.
     */
    private boolean changed;

    protected BasicReferenceReader(Map<String, Serializable> properties, boolean secondPass) {
        this.properties = properties;
        this.secondPass = secondPass;
    }

    /**
     * A reader of the same kind over the properties of a nested object.
     */
    protected abstract BasicReferenceReader forSubdata(Map<String, Serializable> properties);

    public final boolean isSecondPass() {
        return secondPass;
    }

    /**
     * Whether a reference read so far has changed the bean.
     */
    public final boolean isChanged() {
        return changed;
    }

    /**
     * Marks the bean changed when changed is true.
     */
    protected final void checkChange(boolean changed) {
        // A false argument leaves an earlier true in place, so a single changed reference marks
        // the whole bean changed.
        if (changed)
            this.changed = true;
    }

    /**
     * The exported key stored in the field, null when the field holds no key.
     */
    protected final BeanKey getImportedBeanKey(String name) {
        // A null property map reads as an empty one: every name gives null.
        Object value = properties == null ? null : properties.get(name);
        return value instanceof BeanKey ? (BeanKey) value : null;
    }

    public int getLength(String name) {
        Object value = properties == null ? null : properties.get(BeanReferences.length(name));
        // The length is looked up under name + ".length", for example "users.length", where
        // BasicReferenceWriter.setLength stores it; a missing or non-Integer entry reads as 0.
        return value instanceof Integer ? ((Integer) value).intValue() : 0;
    }

    public Serializable getSerializableData(String name) {
        return properties == null ? null : properties.get(name);
    }
}
