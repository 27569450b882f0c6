package axs.utilities.run;

/**
 * An object that handles its queued messages and carries out its queued commands one at a time,
 * and sleeps when idle.
 */
public interface MessageHandler {

	/** Handles the messages waiting in the queue. */
	void messageHandler();

	/** Carries out the next queued command, if any. */
	void executeNextCommand();

	/** True when nothing is waiting to be done. */
	boolean canSleep();

	boolean isIdle();
}
