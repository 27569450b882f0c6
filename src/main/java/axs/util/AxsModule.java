package axs.util;

/**
 * The server module this JVM runs, set once by its start; a JVM that sets none runs a GUI tool.
 */
public enum AxsModule {
    FM,
    FC;

    /**
     * volatile, so a value set by the starting thread is seen by other threads.
     */
    private static volatile AxsModule current;

    /**
     * A later call replaces the module set before.
     */
    public void set() { current = this; }

    public static boolean isGui() { return current == null; }
}
