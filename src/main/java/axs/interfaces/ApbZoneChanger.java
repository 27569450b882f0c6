package axs.interfaces;

/**
 * Gives the anti-passback zones a transaction leaves and enters.
 */
public interface ApbZoneChanger {

    /**
     * Whether the zone is dropped instead of changed.
     */
    boolean isApbDropZone();

    /**
     * Both zone getters take toEnter, so they answer for one direction at a time.
     */
    int getArrivalZoneId(boolean toEnter);

    int getLeaveZoneId(boolean toEnter);
}
