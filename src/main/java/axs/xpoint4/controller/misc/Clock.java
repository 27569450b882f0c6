package axs.xpoint4.controller.misc;

import axs.xpoint4.controller.task.Task;
import axs.xpoint4.view.basic.DateComponent;
import axs.xpoint4.view.basic.DisplayabilityListener;

import com.google.common.base.Preconditions;

import java.awt.Component;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the time of the date components up to date: each component managed is given the time at
 * every new second while it is displayable.
 */
public class Clock
{
	/**
	 * Updates fall on whole seconds; the delay is counted from the current millisecond.
	 */
	private static final int PERIOD_MILLIS = 1000;

	private final TimerService timers;
	private final Set<DateComponent> components = new CopyOnWriteArraySet<DateComponent>();
	/**
	 * A null timer means no update is scheduled; it is read and written under the Clock lock.
	 */
	private TimerService.Timer timer;

	public Clock( TimerService timers )
	{
		this.timers = Preconditions.checkNotNull( timers );
	}

	/** The component is kept up to date from when it is displayed until it is concealed. */
	public <C extends Component & DateComponent> void automanage( final C component )
	{
		component.addHierarchyListener( new DisplayabilityListener()
		{
			@Override
			protected void displayed( Component c )
			{
				// The time is set at once, so the component shows the time before the first tick.
				component.setMilliseconds( System.currentTimeMillis() );
				// Only a component new to the set starts a tick, so repeated display events
				// schedule nothing extra.
				if ( components.add( component ) )
					tick();
			}

			@Override
			protected void concealed( Component c )
			{
				components.remove( component );
			}
		} );
		// A component already displayable gets no display event, so it is added here.
		if ( component.isDisplayable() )
		{
			component.setMilliseconds( System.currentTimeMillis() );
			if ( components.add( component ) )
				tick();
		}
	}

	/** Schedules the next update at the start of the next second (one timer for all the components). */
	private synchronized void tick()
	{
		// There is one timer for all components; a running one already covers a newly added
		// component.
		if ( timer != null && timer.isRunning() )
			return;
		// With no components or a stopped timer service, nothing is scheduled until a component is
		// added again.
		if ( components.isEmpty() || !timers.isRunning() )
		{
			timer = null;
			return;
		}
		long now = System.currentTimeMillis();
		// The delay runs to the next whole second, e.g. now % 1000 = 250 gives 750 ms.
		timer = timers.newTimer( (int) ( PERIOD_MILLIS - now % PERIOD_MILLIS ) );
		timer.addTask( new Task( "Clock update" )
		{
			@Override
			public void run()
			{
				long time = System.currentTimeMillis();
				for ( DateComponent c : components )
				{
					c.setMilliseconds( time );
				}
				synchronized ( Clock.this )
				{
					// The timer is cleared first, or the next tick would see it and return without
					// scheduling.
					timer = null;
				}
				tick();
			}
		} );
		timer.startAsync();
	}
}
