package axs.xpoint4.controller;

import axs.xpoint4.event.InteractionListener;

/**
 * Follows the actions of the user on the touch screen and tells the listeners when he stops acting
 * for the inactivity timeout; long actions suspend the timeout, timed actions change its length.
 */
public interface InteractivityTracing
{
	/** The user acted: the timeout starts again. */
	void userAction();

	/** Ends the interaction now, as if the timeout passed. */
	void forceTimeout();

	void addInteractionListener( InteractionListener listener );

	void removeInteractionListener( InteractionListener listener );

	/**
	 * The timeout is suspended from here until longActionStopped().
	 */
	void longActionStarted();

	void longActionStopped();

	/** An action with a timeout of its own (milliseconds) started. */
	void timedActionStarted( int timeoutMillis );

	/**
	 * Ends the action started by timedActionStarted().
	 */
	void timedActionStopped();
}
