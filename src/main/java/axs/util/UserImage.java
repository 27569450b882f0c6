/*
 * Puts the user id in front of the JPEG payload as a 4 byte int, and getSize counts those 4 bytes.
 */
package axs.util;

/**
 * The photo of a user (by user id) carried in a payload.
 */
public class UserImage extends JpegFile {

    private static final long serialVersionUID = 1L;

    private int id;

    @Override
    public byte getUID() { return 113; }

    public int getId() { return id; }

    public void setId(final int id) { this.id = id; }

    @Override
    public int getSize() { return 4 + super.getSize(); }

    @Override
    public void copyTo(final ByteStore store) {
        store.putInt(id);
        super.copyTo(store);
    }

    @Override
    public void set(final ByteStore store) {
        id = store.getInt();
        // The id is read before the image, matching the order copyTo writes them.
        super.set(store);
    }
}
