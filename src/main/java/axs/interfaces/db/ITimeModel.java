package axs.interfaces.db;

import axs.interfaces.Identifiable;

/**
 * Time model that tells whether a time is inside its windows.
 */
public interface ITimeModel extends Identifiable {

    long getNextBoundary(long gmt);

    boolean check(long gmt);
}
