package axs.statemachine;

/**
 * Event carrying an object (the container) to the state it leads to.
 */
public class ContainerFsmEvent extends FsmEvent {

	/**
	 * volatile, so a container set by one thread is seen by the thread that performs the transit.
	 */
	private volatile Object container = null;

	/**
	 * The boolean is the flag of FsmEvent; the container itself stays null until setContainer.
	 */
	public ContainerFsmEvent(Integer indexValue, String name, boolean container) {
		super(indexValue, name, container);
	}

	/** An event already carrying its container. */
	public ContainerFsmEvent(Integer indexValue, String name, Object content, boolean container) {
		super(indexValue, name, container);
		this.container = content;
	}

	public Object getContainer() {
		return container;
	}

	public void setContainer(Object container) {
		this.container = container;
	}

	public String toString() {
		return super.toString() + "[" + container + "]";
	}
}
