package axs.machine;

import axs.statemachine.FsmEvent;
import axs.util.message.Message;

/**
 * Message asking the receiving device thread to perform a transit of its machine, so that
 * transits raised by timers run on the device thread.
 */
public class MachineTransit extends Message {

	private static final long serialVersionUID = 1L;

	/** Message code of a machine transit. */
	public static final int CODE = 655362;

	/**
	 * Machine and event are transient: a deserialized copy cannot perform the transit, since only
	 * the container flag survives.
	 */
	private final transient Machine machine;
	private final transient FsmEvent event;
	private final boolean container;

	public MachineTransit(Object sender, Machine machine, FsmEvent event, boolean container) {
		super(CODE, sender, event);
		this.machine = machine;
		this.event = event;
		this.container = container;
	}

	/** Performs the transit on the machine. */
	public boolean doTransit() {
		// Runs on the thread that calls it; delivering the message to the device thread is what
		// moves a timer's transit there.
		return machine.transit(event, container);
	}

	public String toString() {
		return "MachineTransit[" + machine.getName() + "," + event + ",container=" + container + "]";
	}
}
