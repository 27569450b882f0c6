package axs.statemachine;

/**
 * Event of a state machine, identified by its id; the flag tells whether the event carries a
 * container for the next state.
 */
public class FsmEvent {

	private final Integer indexValue;
	private final String name;
	/**
	 * Default of transit(event): whether the carried container is handed to the next state.
	 */
	private final boolean container;

	public FsmEvent(Integer indexValue, String name, boolean container) {
		this.indexValue = indexValue;
		this.name = name;
		this.container = container;
	}

	public Integer getIndexValue() {
		return indexValue;
	}

	public String getName() {
		return name;
	}

	public boolean isContainer() {
		return container;
	}

	public String toString() {
		// The id is printed in hex, e.g. 26 gives "name{1a}"; a null id prints "null".
		return name + "{" + (indexValue == null ? "null" : Integer.toHexString(indexValue.intValue())) + "}";
	}
}
