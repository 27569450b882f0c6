package axs.xpoint4.controller.menu;

import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.menu.LevelModel;

/**
 * Releases the submenu level of a menu item when the item is disposed.
 */
public class DisposeSubmenuTask extends Task
{
	private final LevelModel level;

	public DisposeSubmenuTask( LevelModel level )
	{
		super( "dispose submenu" );
		this.level = level;
	}

	@Override
	public void run()
	{
		// This runs on whatever thread runs the task; nothing here moves it to Swing.
		level.dispose();
	}
}
