package axs.xpoint4.view;

import axs.interfaces.local.support.DisplaySessionSetter;

/**
 * A view that shows the session of the terminal (messages, results of the controls).
 */
public interface HasDisplaySession
{
	/**
	 * The setter through which this view's session is shown.
	 */
	DisplaySessionSetter getSessionSetter();
}
