package axs.interfaces.local.support;

/**
 * Display that can be configured by index and option.
 */
public interface Displayer {

    /**
     * Takes one index and option pair per call.
     */
    void configure(int index, int option);
}
