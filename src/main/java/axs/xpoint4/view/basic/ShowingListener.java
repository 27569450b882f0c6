package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

/**
 * Told when a component starts being shown on the screen and when it stops; by default nothing is
 * done when it is hidden.
 */
public abstract class ShowingListener implements HierarchyListener
{
	/**
	 * Final, so subclasses only see shown and hidden.
	 */
	@Override
	public final void hierarchyChanged( HierarchyEvent e )
	{
		// Hierarchy events also report parent and displayability changes; only a change of showing
		// is passed on.
		if ( ( e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED ) != 0 )
		{
			Component c = e.getComponent();
			if ( c.isShowing() )
			{
				shown( c );
			}
			else
			{
				hidden( c );
			}
		}
	}

	protected abstract void shown( Component component );

	/** The component is no longer shown; subclasses that care override it. */
	protected void hidden( Component component )
	{
		// nothing to undo by default
	}
}
