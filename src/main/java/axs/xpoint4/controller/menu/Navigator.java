package axs.xpoint4.controller.menu;

import axs.xpoint4.model.menu.LevelModel;

/**
 * Moves in the menu of the Xpoint: into a level, back to the parent, through the pages of a level.
 */
public interface Navigator
{
	/**
	 * Goes into the given level, below the one shown.
	 */
	void advance( LevelModel level );

	void backtrack();

	/** Goes back to the parent of the level, if it is the one shown. */
	void backtrackFrom( LevelModel level );

	/** As backtrackFrom, once the events in progress are done. */
	void backtrackLaterFrom( LevelModel level );

	void previousPage();

	void nextPage();

	/**
	 * These queries report which moves are possible from the level shown.
	 */
	boolean hasParent();

	boolean hasPreviousPage();

	boolean hasNextPage();
}
