package axs.interfaces.session;

/**
 * Why a terminal waits for a second swipe.
 */
public enum SecondSwipePurpose {
    /**
     * NONE is the only value, so no other purpose can be set.
     */
    NONE
}
