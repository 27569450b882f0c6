package axs.xpoint4.controller;

import axs.xpoint.common.control.SwipeDirectionSetter;

/**
 * Passes the swipe direction of the terminal to the views that show it.
 */
public interface XpointDirectionPublisher extends SwipeDirectionSetter
{
	/**
	 * Setters added here are told each direction the terminal sets.
	 */
	void addDirectionSetter( SwipeDirectionSetter setter );

	void removeDirectionSetter( SwipeDirectionSetter setter );
}
