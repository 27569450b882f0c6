package axs.interfaces.local.support;

/**
 * Nesting counter of the thread that drives a gate or a listener registration.
 */
public interface Level {

    void increaseLevel();

    void reduceLevel();

    /**
     * Current depth: increaseLevel calls not yet matched by reduceLevel.
     */
    int getLevel();
}
