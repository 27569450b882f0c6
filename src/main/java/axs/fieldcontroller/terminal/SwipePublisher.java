package axs.fieldcontroller.terminal;

import axs.util.message.Swipe;

/**
 * Holds the swipe and the PIN of the session in progress.
 */
public interface SwipePublisher {

	/**
	 * The swipe and the PIN are set apart. The PIN may be null while a swipe is held.
	 */
	void setSwipe(Swipe swipe);

	Swipe getSwipe();

	void setPin(Swipe pin);

	/** PIN typed for the session, null when none. */
	Swipe getPin();
}
