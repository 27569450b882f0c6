/*
 * Holds the interaction listeners of one source and calls them all with one shared event on each
 * timeout; the copy-on-write list lets listeners be added or removed during a fire.
 */
package axs.xpoint4.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the interaction listeners of a source and tells them of the timeouts.
 */
public class InteractionSupport
{
	private final Object source;
	private final CopyOnWriteArrayList<InteractionListener> listeners = new CopyOnWriteArrayList<InteractionListener>();

	public InteractionSupport( Object source )
	{
		this.source = source;
	}

	public void addInteractionListener( InteractionListener listener )
	{
		// A listener already held is not added again, so it is told only once.
		listeners.addIfAbsent( listener );
	}

	public void removeInteractionListener( InteractionListener listener )
	{
		listeners.remove( listener );
	}

	public void fireInteractionTimeout()
	{
		InteractionEvent event = new InteractionEvent( source );
		for ( InteractionListener l : listeners )
		{
			l.interactionTimeout( event );
		}
	}
}
