package axs.xpoint4.event;

import java.util.EventListener;
import java.util.EventObject;

/**
 * Told of the moves in the menu: into a submenu, back, to another page of a level, to the root.
 */
public interface NavigationListener extends EventListener
{
	void advanced( EventObject event );

	void backtracked( EventObject event );

	void pageChanged( EventObject event );

	void rootReset( EventObject event );
}
