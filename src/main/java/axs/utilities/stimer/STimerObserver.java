package axs.utilities.stimer;

/**
 * Told when an {@link STimer} expires.
 */
public interface STimerObserver {

    /**
     * @param timer    the timer that expired
     * @param userData the object given to the timer when it was built
     */
    void updateBySTimer(STimer timer, Object userData);
}
