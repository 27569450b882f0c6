package axs.interfaces;

/**
 * Debugger with a name, used to name its threads and messages.
 */
public interface NamedDebugger extends Debugger {

    String getName();
}
