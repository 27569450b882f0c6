package axs.xpoint4.controller.menu;

import axs.xpoint4.model.menu.LevelModel;

/**
 * Shows the menu or the idle screen of the Xpoint.
 */
public interface MenuPublisher
{
	void showMenuRoot();

	void showIdle();

	/** Shows a level out of the menu tree (e.g. of an application) over the menu. */
	void showTemporaryMenu( LevelModel model );

	/**
	 * Takes a level so the caller names which submenu to leave.
	 */
	void exitFromSubmenu( LevelModel model );
}
