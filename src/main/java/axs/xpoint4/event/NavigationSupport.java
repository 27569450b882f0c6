/*
 * Holds the navigation listeners of one source and calls them for each move. Each fire builds one
 * event with that source and passes it to every listener in the order added. The copy-on-write
 * list lets listeners change during a fire, which goes over the list as it was when the fire
 * began.
 */
package axs.xpoint4.event;

import java.util.EventObject;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the navigation listeners of a menu and tells them of its moves.
 */
public class NavigationSupport
{
	private final Object source;
	private final CopyOnWriteArrayList<NavigationListener> listeners = new CopyOnWriteArrayList<NavigationListener>();

	public NavigationSupport( Object source )
	{
		this.source = source;
	}

	public void addNavigationListener( NavigationListener listener )
	{
		// Duplicates are ignored.
		listeners.addIfAbsent( listener );
	}

	public void removeNavigationListener( NavigationListener listener )
	{
		listeners.remove( listener );
	}

	public void fireAdvance()
	{
		EventObject e = new EventObject( source );
		for ( NavigationListener l : listeners ) l.advanced( e );
	}

	public void fireBacktrack()
	{
		EventObject e = new EventObject( source );
		for ( NavigationListener l : listeners ) l.backtracked( e );
	}

	public void firePageChange()
	{
		EventObject e = new EventObject( source );
		for ( NavigationListener l : listeners ) l.pageChanged( e );
	}

	public void fireRootReset()
	{
		EventObject e = new EventObject( source );
		for ( NavigationListener l : listeners ) l.rootReset( e );
	}
}
