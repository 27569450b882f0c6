package axs.interfaces.db;

/**
 * Time model that tells whether a time is inside its windows.
 */
public interface ITimeModel {

    long getNextBoundary(long gmt);

    boolean check(long gmt);
}
