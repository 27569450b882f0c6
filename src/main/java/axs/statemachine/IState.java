package axs.statemachine;

/**
 * A state of a state machine.
 */
public interface IState {

	/**
	 * Key under which the machine registers the state and looks up its transitions.
	 */
	Integer getIndexValue();

	String getName();

	/** Called when the machine enters the state. */
	void entering();

	/** Called when the machine leaves the state. */
	void exiting();

	/** Handles an event that does not change state. */
	void parseEvent(FsmEvent event);

	/** Releases the resources of the state (timers). */
	void terminate();
}
