package axs.util;

/**
 * The LockManager of this JVM.
 */
public class LockManagerFactory {

    /**
     * One instance per class loader, created when the class loads.
     */
    private static final LockManager MANAGER = new LockManager();

    private LockManagerFactory() { }

    public static LockManager getLockManager() { return MANAGER; }
}
