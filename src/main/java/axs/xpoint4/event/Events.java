package axs.xpoint4.event;

import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;

import javax.swing.SwingUtilities;

/**
 * Listeners for the views: the events come from any thread, the views are changed on the Swing
 * thread only.
 */
public final class Events
{
	private Events()
	{
	}

	/** The listener, called on the Swing thread. */
	public static <T> ValueChangeListener<T> swingSafe( final ValueChangeListener<T> listener )
	{
		return new ValueChangeListener<T>()
		{
			@Override
			public void valueChanged( final ValueChangeEvent<? extends T> e )
			{
				// On the Swing thread the listener runs at once; from any other thread it is
				// queued and runs later.
				if ( SwingUtilities.isEventDispatchThread() )
				{
					listener.valueChanged( e );
				}
				else
				{
					SwingUtilities.invokeLater( () -> listener.valueChanged( e ) );
				}
			}
		};
	}
}
