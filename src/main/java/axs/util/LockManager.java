package axs.util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Locks by key, shared by all who ask for the same key.
 */
public class LockManager {

    private final ConcurrentHashMap<Object, ReentrantLock> locks = new ConcurrentHashMap<>();

    /**
     * Package private: the shared instance comes from LockManagerFactory.
     */
    LockManager() { }
}
