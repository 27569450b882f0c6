package axs.interfaces.local;

/**
 * Local view of an object that controls a passage.
 */
public interface ControlLocal {

    /**
     * This is the only member, and it sets whether a user has selected this control.
     */
    void setUserSelected(boolean selected);
}
