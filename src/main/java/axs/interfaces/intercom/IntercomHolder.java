package axs.interfaces.intercom;

/**
 * Terminal that an intercom is attached to.
 */
public interface IntercomHolder {

    /**
     * Replaces the intercom of the terminal; either may be null.
     */
    void setIntercom(Intercom intercom, Intercom4Wsm intercom4Wsm);
}
