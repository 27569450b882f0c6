package axs.xpoint4.model.internal.muster;

import axs.xpoint4.resources.XpointResources;

import com.google.common.base.Preconditions;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Shows the name and the count of a zone (or of all the zones) of the muster station, following
 * the changes of the count.
 */
public class ZoneCountLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	private final XpointResources resources;
	private CollatedZoneCount zone;
	private final PropertyChangeListener listener = new PropertyChangeListener()
	{
		@Override
		public void propertyChange( PropertyChangeEvent evt )
		{
			// Count changes may come on any thread, but the label is changed only on the event
			// thread.
			if ( SwingUtilities.isEventDispatchThread() )
				updateText();
			else
				SwingUtilities.invokeLater( () -> updateText() );
		}
	};

	public ZoneCountLabel( CollatedZoneCount zone, XpointResources resources )
	{
		this.resources = Preconditions.checkNotNull( resources );
		setZoneCount( zone );
	}

	/** The zone shown now. */
	public Integer getZoneId()
	{
		// Never null once constructed, because setZoneCount rejects null.
		return zone.getId();
	}

	public void setZoneCount( CollatedZoneCount zone )
	{
		Preconditions.checkNotNull( zone );
		// Stops following the old zone, so its changes no longer rewrite this label.
		if ( this.zone != null )
			this.zone.removePropertyChangeListener( listener );
		this.zone = zone;
		zone.addPropertyChangeListener( listener );
		// The text is set at once rather than waiting for the first change.
		updateText();
	}

	private void updateText()
	{
		setText( zone.getName() + " - " + resources.getString( "Internal.muster.zoneCount" ) + ": " + zone.getCount() );
	}
}
