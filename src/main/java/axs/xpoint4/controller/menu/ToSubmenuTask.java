package axs.xpoint4.controller.menu;

import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.menu.LevelModel;

/**
 * The task of a menu item with a submenu: the menu goes into the level.
 */
public class ToSubmenuTask extends DataTask
{
	private final Navigator navigator;
	private final LevelModel level;

	public ToSubmenuTask( XpointData data, Navigator navigator, LevelModel level )
	{
		// The name is read once at construction, so level must not be null.
		super( "to submenu " + level.getName(), data );
		this.navigator = navigator;
		this.level = level;
	}

	@Override
	public void run()
	{
		// The user action is traced before the move, so entering a submenu counts as activity.
		data().services().interactivity().userAction();
		navigator.advance( level );
	}
}
