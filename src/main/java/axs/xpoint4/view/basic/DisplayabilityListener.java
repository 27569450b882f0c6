package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

/**
 * Told when a component becomes displayable (added to a shown window) and when it stops being so.
 */
public abstract class DisplayabilityListener implements HierarchyListener
{
	@Override
	public final void hierarchyChanged( HierarchyEvent e )
	{
		if ( ( e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED ) != 0 )
		{
			Component c = e.getComponent();
			if ( c.isDisplayable() )
			{
				displayed( c );
			}
			else
			{
				concealed( c );
			}
		}
	}

	protected abstract void displayed( Component component );

	protected abstract void concealed( Component component );
}
