package axs.xpoint4.operation;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList;
import axs.xpoint4.XpointTerminal;

import java.util.concurrent.Future;

/**
 * Ready-made pieces of the operations of an Xpoint terminal.
 */
public final class Operations
{
	private static final OutcomeTrigger NULL_TRIGGER = new OutcomeTrigger()
	{
		public void process(Outcome outcome)
		{
			// nothing follows
		}

		public String toString()
		{
			return "NullTrigger";
		}
	};

	private Operations()
	{
	}

	/** Ends the operation by telling the observer it ended. */
	public static Runnable ender(final OperationObserver<?> observer)
	{
		return new Runnable()
		{
			public void run()
			{
				observer.operationEnded();
			}
		};
	}

	/** Ends the operation by telling the observer it was aborted. */
	public static Runnable aborter(final OperationObserver<?> observer)
	{
		return new Runnable()
		{
			public void run()
			{
				observer.operationAborted();
			}
		};
	}

	/** Cancels the running task (interrupting it), then runs the next action. */
	public static Runnable canceller(final Future<?> task, final Runnable then)
	{
		return new Runnable()
		{
			public void run()
			{
				// Interrupts the task if it is running. then runs anyway, even if the task had
				// already ended or been cancelled.
				task.cancel(true);
				then.run();
			}
		};
	}

	/** Runs the first trigger, then the second. */
	public static OutcomeTrigger compose(final OutcomeTrigger first, final OutcomeTrigger second)
	{
		return new OutcomeTrigger()
		{
			public void process(Outcome outcome)
			{
				// Both triggers get the same outcome. The second runs only if the first returns
				// normally.
				first.process(outcome);
				second.process(outcome);
			}
		};
	}

	/** A trigger that does nothing. */
	public static OutcomeTrigger nullOutcomeTrigger()
	{
		// One shared instance, which accepts a null outcome.
		return NULL_TRIGGER;
	}

	/** An operation without work: it ends as soon as it starts. */
	public static <T> OperationFactory<T> nullOperationFactory()
	{
		return new OperationFactory<T>()
		{
			public Runnable create(Outcome outcome, final TerminationList.Terminator terminator, final OperationObserver<T> observer)
			{
				return new Runnable()
				{
					public void run()
					{
						// The ender is set before the end is signalled, so ending through the
						// terminator tells the observer the operation ended.
						terminator.set(ender(observer));
						terminator.operationEnded();
					}
				};
			}
		};
	}

	/** The trigger, run on the thread of the terminal. */
	public static <T extends Outcome> OutcomeTrigger threadSafe(final OutcomeTrigger trigger, final XpointTerminal terminal)
	{
		return new OutcomeTrigger()
		{
			public void process(final Outcome outcome)
			{
				// process returns at once. The trigger runs later, in the order of the terminal's
				// queue.
				terminal.getOperationSupport().enqueue(new Runnable()
				{
					public void run()
					{
						trigger.process(outcome);
					}
				});
			}
		};
	}

	/** The builder, launched on the thread of the terminal. */
	public static <T> OperationBuilder<T> threadSafe(final OperationBuilder<T> builder, final XpointTerminal terminal)
	{
		return new OperationBuilder<T>()
		{
			public OperationBuilder<T> createdWith(OperationFactory<T> factory)
			{
				builder.createdWith(factory);
				// Returns the wrapper, not the wrapped builder, so a chained launch still goes
				// through the terminal's thread.
				return this;
			}

			public OperationBuilder<T> observedBy(OperationObserver<T> observer)
			{
				builder.observedBy(observer);
				return this;
			}

			public OperationBuilder<T> asynchronous()
			{
				builder.asynchronous();
				return this;
			}

			public OperationBuilder<T> bindToSession()
			{
				builder.bindToSession();
				return this;
			}

			public OperationBuilder<T> outcomeBeforeLaunch()
			{
				builder.outcomeBeforeLaunch();
				return this;
			}

			public void launch()
			{
				// Only launch is moved to the terminal's thread. The setters act on the wrapped
				// builder at once, on the caller's thread.
				terminal.getOperationSupport().enqueue(new Runnable()
				{
					public void run()
					{
						builder.launch();
					}
				});
			}
		};
	}
}
