/*
 * Carries a file name and its bytes as a database payload type with UID 41. copyTo writes them as
 * length-prefixed fields and set reads them back in the same order, so the two must change
 * together.
 */
package axs.util;

/**
 * A named file carried in a payload.
 */
public class GenericFile extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private String name = "";
    private byte[] file = new byte[0];

    @Override
    public byte getUID() { return 41; }

    public String getName() { return name; }

    /**
     * A null becomes empty here and in setFile, which keeps getSize and copyTo free of null
     * checks.
     */
    public void setName(final String name) { this.name = name == null ? "" : name; }

    public byte[] getFile() { return file; }

    public void setFile(final byte[] file) { this.file = file == null ? new byte[0] : file; }

    /** Name length, name (two bytes a character), file length, file. */
    @Override
    public int getSize() { return 4 + 2 * name.length() + 4 + file.length; }

    /**
     * Example: name "a.bin" with a 3 byte file gives 4 + 10 + 4 + 3 = 21 bytes, as getSize counts.
     */
    @Override
    public void copyTo(final ByteStore store) {
        store.putInt(name.length());
        store.putString(name, name.length());
        store.putInt(file.length);
        store.write(file);
    }

    @Override
    public void set(final ByteStore store) {
        name = store.getString(store.getInt());
        file = store.asByteArray(store.getInt());
    }

    @Override
    public String toString() { return TextUtils.getName(this) + "[name=" + name + ",size=" + file.length + "]"; }
}
