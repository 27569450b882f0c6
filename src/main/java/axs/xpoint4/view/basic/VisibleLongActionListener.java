package axs.xpoint4.view.basic;

import axs.xpoint4.model.XpointData;

import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

/**
 * While the component is shown a long action is in progress: the inactivity timeout of the
 * screen is suspended, and resumes when the component is hidden.
 */
public class VisibleLongActionListener implements HierarchyListener
{
	private final XpointData data;

	public VisibleLongActionListener( XpointData data )
	{
		this.data = data;
	}

	@Override
	public void hierarchyChanged( HierarchyEvent e )
	{
		// Only a change of showing counts. Every show starts a long action and every hide stops
		// one, so the calls pair while showing alternates.
		if ( ( e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED ) != 0 )
		{
			if ( e.getComponent().isShowing() )
			{
				data.services().interactivity().longActionStarted();
			}
			else
			{
				data.services().interactivity().longActionStopped();
			}
		}
	}
}
