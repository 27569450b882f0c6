/*
 * Payload item with type code 95 carrying two ints, the item touched and the user, written and
 * read in that order.
 */
package axs.util;

/**
 * The item a user touched on a terminal's screen.
 */
public class FireItemDbType extends ExternalizableDbType {

    private static final long serialVersionUID = 1L;

    private int itemId;
    private int userId;

    /**
     * Needed by the payload registry and by Java deserialization, which fill the fields afterwards
     * through set.
     */
    public FireItemDbType() { }

    public FireItemDbType(final int itemId, final int userId) {
        this.itemId = itemId;
        this.userId = userId;
    }

    @Override
    public byte getUID() { return 95; }

    @Override
    public void copyTo(final ByteStore s) {
        // The item always takes exactly two ints, itemId first; set reads them back in that order.
        s.putInt(itemId);
        s.putInt(userId);
    }

    @Override
    public void set(final ByteStore s) {
        itemId = s.getInt();
        userId = s.getInt();
    }

    @Override
    public String toString() { return "FireItemDbType[" + "itemId=" + itemId + "," + "userId=" + userId + "]"; }
}
