/*
 * Each direction change is kept as a method reference on SwipeDirectionSetter, then run on every
 * registered setter in one later Swing event. A setter registered afterwards gets the kept
 * reference run on it alone. Until any direction is set, the kept one marks the reader as not
 * available.
 */
package axs.xpoint4.controller;

import axs.xpoint.common.control.SwipeDirectionSetter;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.swing.SwingUtilities;

/**
 * The swipe direction of the screen: the last one set is kept and given to every view shown,
 * also to the views added later, on the Swing thread.
 */
public class TouchSwingDirection implements XpointDirectionPublisher
{
	private final CopyOnWriteArrayList<SwipeDirectionSetter> setters = new CopyOnWriteArrayList<SwipeDirectionSetter>();
	/**
	 * Volatile, so a setter added from another thread reads the latest direction set.
	 */
	private volatile Consumer<SwipeDirectionSetter> current = SwipeDirectionSetter::setReaderNotAvailable;

	private void apply( final Consumer<SwipeDirectionSetter> direction )
	{
		// Stored before the task is queued. A setter added in between may get the same direction
		// twice, once from each queued task.
		current = direction;
		SwingUtilities.invokeLater( () -> {
			for ( SwipeDirectionSetter s : setters )
			{
				direction.accept( s );
			}
		} );
	}

	@Override
	public void addDirectionSetter( final SwipeDirectionSetter setter )
	{
		// addIfAbsent returns false for a setter already registered, so a duplicate gets no second
		// call.
		if ( setters.addIfAbsent( setter ) )
		{
			// Read once into a local, so the queued task applies the direction set at the time of
			// adding.
			final Consumer<SwipeDirectionSetter> direction = current;
			SwingUtilities.invokeLater( () -> direction.accept( setter ) );
		}
	}

	@Override
	public void removeDirectionSetter( SwipeDirectionSetter setter )
	{
		setters.remove( setter );
	}

	@Override
	public void setEntryOnly()
	{
		apply( SwipeDirectionSetter::setEntryOnly );
	}

	@Override
	public void setExitOnly()
	{
		apply( SwipeDirectionSetter::setExitOnly );
	}

	@Override
	public void setEntryLeftExitRight()
	{
		apply( SwipeDirectionSetter::setEntryLeftExitRight );
	}

	@Override
	public void setExitLeftEntryRight()
	{
		apply( SwipeDirectionSetter::setExitLeftEntryRight );
	}

	@Override
	public void setReaderNotAvailable()
	{
		apply( SwipeDirectionSetter::setReaderNotAvailable );
	}
}
