package axs.xpoint4.view;

import axs.interfaces.local.support.KeyboardService;

/**
 * A view with a keyboard on the screen.
 */
public interface HasKeyboard
{
	/**
	 * The service through which this view's keyboard is used.
	 */
	KeyboardService getKeyboardService();
}
