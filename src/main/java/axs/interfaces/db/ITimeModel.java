package axs.interfaces.db;

import axs.interfaces.Identifiable;

/**
 * Time model that tells whether a time is inside its windows.
 */
public interface ITimeModel extends Identifiable {

    /** Names of the directions a time model applies to (0 both, 1 entry, 2 exit). */
    String[] VERSUS = { "BOTH", "ENTRY", "EXIT" };

    /**
     * Both methods take a GMT time as a long.
     */
    long getNextBoundary(long gmt);

    boolean check(long gmt);
}
