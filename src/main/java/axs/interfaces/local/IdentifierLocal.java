package axs.interfaces.local;

/**
 * Local view of a device that identifies users.
 */
public interface IdentifierLocal {

    /**
     * Sets how the swipes read are converted, 0 for none.
     */
    void setSwipeConversion(int swipeConversion);
}
