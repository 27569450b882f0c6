package axs.utilities.basic;

/**
 * A piece of work that can be done on request.
 */
public interface Activity {

    /** Does the work; what it returns depends on the activity (often null). */
    Object perform();
}
