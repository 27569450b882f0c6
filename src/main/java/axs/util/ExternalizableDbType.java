/*
 * Base for payload items that plug their byte form into Java serialization. writeExternal writes
 * the length and then the bytes from copyTo, and readExternal feeds them back into set. Subclasses
 * supply getUID, copyTo and set, and use the helpers here to write arrays and texts with a
 * four-byte length prefix in which -1 stands for null.
 */
package axs.util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * An ExtDbType serialized in its ByteStore form.
 */
public abstract class ExternalizableDbType implements ExtDbType, Externalizable {

    private static final long serialVersionUID = 1L;

    /** Bytes written by copyTo, measured by writing them. */
    @Override
    public int getSize() {
        // Measures by writing, with buffers of 256, 512 and so on until copyTo fits. An item
        // writing 300 bytes fails at 256 and returns 300 from the 512 store, so every call costs
        // at least one full serialization.
        for (int size = 256;; size *= 2) {
            try {
                final ByteStore bs = new ByteStore(size);
                copyTo(bs);
                return bs.getPosition();
            } catch (final IndexOutOfBoundsException e) {
                if (size > (1 << 26))
                    throw e;
            }
        }
    }

    protected static void putFloats(final ByteStore store, final float[] a) {
        // -1 keeps null apart from an empty array, which is written as length 0 and read back as a
        // new empty array.
        store.putInt(a == null ? -1 : a.length);
        if (a != null)
            for (final float f : a)
                store.putFloat(f);
    }

    protected static float[] getFloats(final ByteStore store) {
        final int n = store.getInt();
        if (n < 0)
            return null;
        final float[] a = new float[n];
        for (int i = 0; i < n; i++)
            a[i] = store.getFloat();
        return a;
    }

    protected static void putBytes(final ByteStore store, final byte[] a) {
        store.putInt(a == null ? -1 : a.length);
        if (a != null)
            store.write(a);
    }

    protected static byte[] getBytes(final ByteStore store) {
        final int n = store.getInt();
        return n < 0 ? null : store.asByteArray(n);
    }

    protected static void putText(final ByteStore store, final String s) {
        // The length is the character count that getText later passes to getString, so both sides
        // must agree on it.
        store.putInt(s == null ? -1 : s.length());
        if (s != null)
            store.putString(s, s.length());
    }

    protected static String getText(final ByteStore store) {
        final int n = store.getInt();
        return n < 0 ? null : store.getString(n);
    }

    /** The item written in a new ByteStore, rewound. */
    public ByteStore getByteStore() {
        final ByteStore bs = new ByteStore(getSize());
        copyTo(bs);
        return bs.rewind();
    }

    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        final byte[] b = getByteStore().array();
        // The length prefix lets readExternal size the array and read it in full.
        out.writeInt(b.length);
        out.write(b);
    }

    @Override
    public void readExternal(final ObjectInput in) throws IOException {
        // Java serialization first builds the object with its public no-argument constructor, so
        // set fills a fresh instance.
        final byte[] b = new byte[in.readInt()];
        in.readFully(b);
        set(new ByteStore(b));
    }
}
