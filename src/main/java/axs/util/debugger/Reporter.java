package axs.util.debugger;

/**
 * An object whose debug output can be switched on and off.
 */
public interface Reporter {

	boolean isDebugEnabled();

	boolean isDeepDebugEnabled();
}
