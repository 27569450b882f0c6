package axs.xpoint4.controller.menu;

import axs.xpoint4.event.NavigationListener;

/**
 * The side of the menu navigation the navigation bar follows: the page and name changes, and the
 * listeners of the moves.
 */
public interface NavigatorMonitor
{
	/**
	 * The update methods tell the bar to read the page and name state again.
	 */
	void previousPageUpdate();

	void nextPageUpdate();

	void nameUpdate();

	void addNavigationListener( NavigationListener listener );

	void removeNavigationListener( NavigationListener listener );
}
