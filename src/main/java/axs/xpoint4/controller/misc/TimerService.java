/*
 * Runs one-shot timers on one daemon scheduler thread that the service creates at start and shuts
 * down at stop, and passes their tasks to the Swing thread. A timer can start only while the
 * service holds that scheduler; otherwise the timer fails. On expiry a still-running timer queues
 * its tasks, in the order added, as one Swing event and then stops itself; stopping it earlier
 * cancels the pending expiry.
 */
package axs.xpoint4.controller.misc;

import axs.util.logger.Logger;
import axs.xpoint4.controller.task.Task;

import com.google.common.util.concurrent.AbstractService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

/**
 * Timers of the touch screen: a timer started runs its tasks on the Swing thread once its delay
 * passes, unless it is stopped before.
 */
public class TimerService extends AbstractService
{
	/**
	 * Volatile because timers read it from other threads; it is null before start and after stop.
	 */
	private volatile ScheduledExecutorService scheduler;

	/** A one-shot timer of this service. */
	public final class Timer extends AbstractService
	{
		private final int delayMillis;
		private final List<Task> tasks = new CopyOnWriteArrayList<Task>();
		private volatile ScheduledFuture<?> future;

		private Timer( int delayMillis )
		{
			this.delayMillis = delayMillis;
		}

		public void addTask( Task task )
		{
			tasks.add( task );
		}

		private void expire()
		{
			// A timer that was stopped before the scheduled call got here runs no task.
			if ( !isRunning() )
			{
				return;
			}
			SwingUtilities.invokeLater( () -> {
				for ( Task task : tasks )
				{
					// A failing task is logged, so the tasks after it still run.
					try
					{
						task.run();
					}
					catch ( RuntimeException e )
					{
						Logger.printTrace( e );
					}
				}
			} );
			stopAsync();
		}

		@Override
		protected void doStart()
		{
			ScheduledExecutorService s = scheduler;
			if ( s == null )
			{
				notifyFailed( new IllegalStateException( "Timer service not running" ) );
				return;
			}
			notifyStarted();
			// Started is reported before scheduling; a negative delay becomes zero, so the timer
			// expires at once.
			future = s.schedule( this::expire, Math.max( 0, delayMillis ), TimeUnit.MILLISECONDS );
		}

		@Override
		protected void doStop()
		{
			ScheduledFuture<?> f = future;
			if ( f != null )
			{
				f.cancel( false );
			}
			notifyStopped();
		}
	}

	/** A new timer of the given delay, not started. */
	public Timer newTimer( int delayMillis )
	{
		return new Timer( delayMillis );
	}

	@Override
	protected void doStart()
	{
		scheduler = Executors.newSingleThreadScheduledExecutor( r -> {
			Thread t = new Thread( r, "xpoint-timers" );
			t.setDaemon( true );
			return t;
		} );
		notifyStarted();
	}

	@Override
	protected void doStop()
	{
		ScheduledExecutorService s = scheduler;
		scheduler = null;
		if ( s != null )
		{
			s.shutdownNow();
		}
		notifyStopped();
	}
}
