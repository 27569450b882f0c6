package axs.xpoint4.view;

import axs.xpoint4.controller.DisplayStatusSetter;

/**
 * A view that shows the status of the gate of the terminal.
 */
public interface HasDisplayStatus
{
	/**
	 * The setter through which the gate status icon is changed.
	 */
	DisplayStatusSetter getStatusSetter();
}
