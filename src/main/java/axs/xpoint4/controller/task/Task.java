package axs.xpoint4.controller.task;

import axs.xpoint4.model.XpointData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A named piece of work of the touch screen (a button press, a timer expiry...), with wrappers
 * that make it a user action or run it only once.
 */
public abstract class Task implements Runnable
{
	private final String name;

	protected Task( String name )
	{
		this.name = name;
	}

	/** A task that does nothing (no callback to run). */
	public static Task emptyTask()
	{
		return EMPTY;
	}

	/**
	 * One shared instance, so every emptyTask() call returns the same object.
	 */
	private static final Task EMPTY = new Task( "empty" )
	{
		@Override
		public void run()
		{
			// nothing to run
		}
	};

	public static Task fromRunnable( String name, final Runnable runnable )
	{
		return new Task( name )
		{
			@Override
			public void run()
			{
				runnable.run();
			}
		};
	}

	/** This task, telling first the interactivity tracing that the user acted. */
	public Task userAction( final XpointData data )
	{
		// The wrapper keeps this task's name, so it prints the same in logs.
		final Task inner = this;
		return new Task( name )
		{
			@Override
			public void run()
			{
				data.services().interactivity().userAction();
				inner.run();
			}
		};
	}

	/** This task, run at its first call only. */
	public Task runOnlyOnce()
	{
		final Task inner = this;
		// The flag belongs to this wrapper; each runOnlyOnce call gives a wrapper of its own.
		final AtomicBoolean done = new AtomicBoolean();
		return new Task( name )
		{
			@Override
			public void run()
			{
				// Only the first call runs, even across threads; a first run that throws still
				// counts as done.
				if ( done.compareAndSet( false, true ) )
				{
					inner.run();
				}
			}
		};
	}

	@Override
	public String toString()
	{
		return "Task[" + name + "]";
	}
}
