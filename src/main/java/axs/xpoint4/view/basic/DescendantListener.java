package axs.xpoint4.view.basic;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

/**
 * Told of every component added under a container and removed from it, at any depth (also the
 * ones already there when it is registered).
 */
public abstract class DescendantListener implements ContainerListener
{
	public abstract void descendantAdded( Component component );

	public abstract void descendantRemoved( Component component );

	/** Starts following the descendants of the container. */
	public void register( Container container )
	{
		// Only the descendants are reported, never the registered container itself.
		container.addContainerListener( this );
		for ( Component c : container.getComponents() )
		{
			added( c );
		}
	}

	private void added( Component c )
	{
		descendantAdded( c );
		// A nested container is listened to as well, so additions at any depth are reported.
		if ( c instanceof Container )
		{
			Container container = (Container) c;
			container.addContainerListener( this );
			for ( Component child : container.getComponents() )
			{
				added( child );
			}
		}
	}

	private void removed( Component c )
	{
		// Children are reported removed before their container, the reverse of the order of
		// addition.
		if ( c instanceof Container )
		{
			Container container = (Container) c;
			// Stops listening, so changes inside a removed subtree are no longer reported.
			container.removeContainerListener( this );
			for ( Component child : container.getComponents() )
			{
				removed( child );
			}
		}
		descendantRemoved( c );
	}

	@Override
	public void componentAdded( ContainerEvent e )
	{
		added( e.getChild() );
	}

	@Override
	public void componentRemoved( ContainerEvent e )
	{
		removed( e.getChild() );
	}
}
