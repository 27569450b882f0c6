package axs.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;

import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EventsConfiguration;
import axs.object.status.Status;

/**
 * Deep copies through serialization, and statuses filtered by an event configuration.
 */
public class CloneUtils {

    /** When true, the status saved with an event keeps only the bits its event configuration enables. */
    public static final boolean STATUS_MASQUERADING = SysUtils.get("axs.status.masquerading", false);

    private CloneUtils() { }

    public static byte[] serialize2byteArray(final Object o) {
        final ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(b)) {
            out.writeObject(o);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        return b.toByteArray();
    }

    public static Object deserializeByteArray(final byte[] b) { return deserializeByteArray(b, 0, b.length); }

    public static Object deserializeByteArray(final byte[] b, final int offset, final int length) { return deserializeByteArray(b, offset, length, null); }

    /** Reads the object in b, accepting only the classes that filter accepts (any class when null). */
    public static Object deserializeByteArray(final byte[] b, final int offset, final int length, final ObjectInputFilter filter) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b, offset, length))) {
            if (filter != null) in.setObjectInputFilter(filter);
            return in.readObject();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        } catch (final ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deep copy of a serializable object (null gives null). */
    @SuppressWarnings("unchecked")
    public static <T> T clone(final T o) { return o == null ? null : (T) deserializeByteArray(serialize2byteArray(o)); }

    /** Copy of o (its own clone when it has a public one), null for null. */
    public static Object safeClone(final Object o) { return o instanceof PublicCloneable ? ((PublicCloneable) o).clone() : clone(o); }

    /** Deep copy, or null when o is null or cannot be copied. */
    public static <T> T deepSafeClone(final T o) {
        try {
            return clone(o);
        } catch (final RuntimeException e) {
            return null;
        }
    }

    /** Copy of status with the bits cleared that cfg does not enable (with send, that it does not send). */
    public static Status getFilteredStatus(final Status status, final EventsConfiguration cfg, final boolean send) {
        final Status s = (Status) status.clone();
        if (cfg != null)
            for (int i = 0; i < EventsConfiguration.COUNT; i++)
                if (send ? !cfg.isSend(i) : !cfg.isEnabled(i))
                    s.setBit(i, false);
        return s;
    }

    /** Status of bean filtered by its event configuration. */
    public static Status getFilteredStatus(final BaseBean bean) {
        return getFilteredStatus(bean.getStatus(), bean instanceof AxsBean ? ((AxsBean) bean).getEventCfg() : null, false);
    }
}
