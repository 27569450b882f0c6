package axs.xpoint4.view;

import axs.xpoint4.event.DataChangeEvent;
import axs.xpoint4.event.DataChangeListener;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DisplayabilityListener;

import com.google.common.base.Preconditions;

import java.awt.Component;

/**
 * Tells a clock view to read again its patterns (date format, language) when the graphic settings
 * change, while the view is displayable.
 */
public final class ClockNotifier
{
	/** What a clock view does when its settings changed. */
	public interface Callback
	{
		void clockSettingsChanged();
	}

	private ClockNotifier()
	{
	}

	public static void wire( Component component, final XpointData data, final Callback callback )
	{
		Preconditions.checkNotNull( data );
		Preconditions.checkNotNull( callback );
		final DataChangeListener listener = new DataChangeListener()
		{
			@Override
			public void dataChanged( DataChangeEvent event )
			{
				if ( event.getType() == DataChangeEvent.Type.GRAPHIC_SETTINGS )
					callback.clockSettingsChanged();
			}
		};
		// The data listener is attached only while the view is displayable, so a hidden view is
		// not held by the data.
		component.addHierarchyListener( new DisplayabilityListener()
		{
			@Override
			protected void displayed( Component c )
			{
				data.addDataChangeListener( listener );
				callback.clockSettingsChanged();
			}

			@Override
			protected void concealed( Component c )
			{
				data.removeDataChangeListener( listener );
			}
		} );
		// A view that is already displayable gets no displayed call, so the listener is attached
		// now.
		if ( component.isDisplayable() )
			data.addDataChangeListener( listener );
		// Always runs, so the patterns are set even before the view is displayed.
		callback.clockSettingsChanged();
	}
}
