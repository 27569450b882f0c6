package axs.proto;

/**
 * Decides whether the device keeps its connection to the servers open.
 */
public interface ConnectionLogic
{
	/** Re-evaluates the state; called before each {@link #isActive()}. */
	void refresh();

	/** True when the connection must be open. */
	boolean isActive();
}
