package axs.utilities.run;

/**
 * An object that carries out its queued commands one at a time, and sleeps when idle.
 */
public interface MessageHandler {

	/** Carries out the next queued command, if any. */
	void executeNextCommand();

	/** True when nothing is waiting to be done. */
	boolean canSleep();

	boolean isIdle();
}
