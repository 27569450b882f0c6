package axs.xpoint4.view.menu;

import axs.xpoint4.model.menu.LevelModel;

import com.google.common.base.Preconditions;

/**
 * A level of the menu with how its view showed it (the page), so that going back to it shows it
 * as it was left.
 */
final class ConstrainedLevel
{
	private final LevelModel level;
	private final int page;

	/** The level shown from its first page. */
	ConstrainedLevel( LevelModel level )
	{
		this( level, 0 );
	}

	ConstrainedLevel( LevelModel level, int page )
	{
		// A null level fails here, at construction.
		this.level = Preconditions.checkNotNull( level );
		// The page is not checked; the view that shows the level keeps it in range.
		this.page = page;
	}

	LevelModel getLevel()
	{
		return level;
	}

	/** The page of the level shown. */
	int getConstraints()
	{
		return page;
	}
}
