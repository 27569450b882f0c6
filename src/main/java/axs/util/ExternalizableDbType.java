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

    /** The item written in a new ByteStore, rewound. */
    public ByteStore getByteStore() {
        final ByteStore bs = new ByteStore(getSize());
        copyTo(bs);
        return bs.rewind();
    }

    @Override
    public void writeExternal(final ObjectOutput out) throws IOException {
        final byte[] b = getByteStore().array();
        out.writeInt(b.length);
        out.write(b);
    }

    @Override
    public void readExternal(final ObjectInput in) throws IOException {
        final byte[] b = new byte[in.readInt()];
        in.readFully(b);
        set(new ByteStore(b));
    }
}
