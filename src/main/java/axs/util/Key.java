package axs.util;

import java.io.Serializable;

/**
 * A key of a key cabinet (key watcher): its position in the cabinet, its name and the user who has
 * taken it out (0 while it hangs in the cabinet).
 */
public class Key implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int id;
    private final String name;
    private int userId;

    public Key(final int id, final String name) {
        this.id = id;
        // A null name becomes "", so getName and toString never give null.
        this.name = name == null ? "" : name;
    }

    /** Position of the key in the cabinet, from 1. */
    public int getId() { return id; }

    public String getName() { return name; }

    /** The user who has the key, 0 when it is in the cabinet. */
    public int getUserId() { return userId; }

    /** Records that userId took the key out (0: it was returned). */
    public void setUserId(final int userId) { this.userId = userId; }

    /**
     * 0 stands for no user, so user id 0 cannot mark a key as taken.
     */
    public boolean isInUse() { return userId != 0; }

    @Override
    public String toString() {
        return "Key[id=" + id + ",name=" + name + (isInUse() ? ",user=" + userId : ",in cabinet") + "]";
    }
}
