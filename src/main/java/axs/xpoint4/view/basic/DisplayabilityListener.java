package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

/**
 * Told when a component becomes displayable (added to a shown window) and when it stops being so.
 */
public class DisplayabilityListener implements HierarchyListener
{
	/**
	 * Final: subclasses override only displayed and concealed.
	 */
	@Override
	public final void hierarchyChanged( HierarchyEvent e )
	{
		// Only displayability changes count; other hierarchy changes are ignored.
		if ( ( e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED ) != 0 )
		{
			Component c = e.getComponent();
			// The state after the change decides which callback runs.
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

	/** The component became displayable; subclasses that care override it. */
	protected void displayed( Component component )
	{
		// nothing to do by default
	}

	/** The component is no longer displayable; subclasses that care override it. */
	protected void concealed( Component component )
	{
		// nothing to undo by default
	}
}
