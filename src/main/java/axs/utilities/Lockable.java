package axs.utilities;

/**
 * An object that one client at a time can take as its master.
 */
public interface Lockable {

    /** Makes client the master; false when another master already holds the object. */
    boolean setMaster(Object client);

    boolean hasMaster();

    /** Frees the object from its master, whoever it is. */
    void releaseMaster();
}
