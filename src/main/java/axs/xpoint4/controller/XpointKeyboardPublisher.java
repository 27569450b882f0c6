package axs.xpoint4.controller;

import axs.interfaces.local.support.KeyboardService;

/**
 * Passes the requests of the terminal to the keyboards on the screen.
 */
public interface XpointKeyboardPublisher extends KeyboardService
{
	/**
	 * Keyboards added here receive the terminal's requests until removed.
	 */
	void addKeyboardService( KeyboardService service );

	void removeKeyboardService( KeyboardService service );
}
