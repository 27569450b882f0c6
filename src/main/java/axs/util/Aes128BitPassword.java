/*
 * Holds a key and an enabled flag and moves them to and from a ByteStore. copyTo and set must keep
 * the same field order: enabled, a presence flag, then a fixed 16-byte key field.
 */
package axs.util;

import java.io.Serializable;

/**
 * A 128 bit key (16 characters) and whether it is used.
 */
public class Aes128BitPassword implements DbTypes, Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private static final int LENGTH = 16;

    private boolean enabled;
    private String password;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(final boolean enabled) { this.enabled = enabled; }

    /** The key as 16 characters (one byte each), null when not set. */
    public String getPassword() { return password; }

    public void setPassword(final String password) { this.password = password; }

    @Override
    public void copyTo(final ByteStore store) {
        store.putBoolean(enabled);
        // The key field is always written at full length, so this flag is what lets a null key
        // come back as null.
        store.putBoolean(password != null);
        store.putByteString(password, LENGTH);
    }

    @Override
    public void set(final ByteStore store) {
        enabled = store.getBoolean();
        final boolean present = store.getBoolean();
        final String s = store.getByteString(LENGTH);
        // The field is read even when absent so the store position moves past all 16 bytes.
        password = present ? s : null;
    }

    @Override
    public String toString() { return "[enabled=" + enabled + ",password=" + (password == null ? "DEFAULT" : "SET") + "]"; }
}
