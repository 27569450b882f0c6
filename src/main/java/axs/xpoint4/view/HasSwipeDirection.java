package axs.xpoint4.view;

import axs.xpoint.common.control.SwipeDirectionSetter;

/**
 * A view that shows the side of the reader to swipe on for entry and exit.
 */
public interface HasSwipeDirection
{
	/**
	 * The setter through which the swipe sides shown here are changed.
	 */
	SwipeDirectionSetter getDirectionSetter();
}
