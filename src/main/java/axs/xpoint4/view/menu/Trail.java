package axs.xpoint4.view.menu;

import java.util.ArrayDeque;

/**
 * The levels of the menu above the one shown, the nearest on top.
 */
final class Trail extends ArrayDeque<ConstrainedLevel>
{
	/**
	 * The head holds the level right above the one shown.
	 */
	private static final long serialVersionUID = 1L;
}
