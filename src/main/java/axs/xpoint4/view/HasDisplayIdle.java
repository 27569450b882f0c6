package axs.xpoint4.view;

import axs.xpoint4.controller.DisplayIdleSetter;

/**
 * A view that shows the idle message of the terminal.
 */
public interface HasDisplayIdle
{
	/**
	 * The setter through which this view's idle message is changed.
	 */
	DisplayIdleSetter getIdleSetter();
}
