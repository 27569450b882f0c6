package axs.xpoint4.operation;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;

/**
 * Observer of an operation that also starts what follows it (the next trigger) with the outcome
 * of the control, either when the operation starts or when it ends.
 * @param <T> type of the result of the operation.
 */
public final class OutcomeOperationObserver<T> implements OperationObserver<T>, OutcomeTrigger
{
	private final OperationObserver<T> observer;
	private final OutcomeTrigger next;
	private final boolean beforeStart;
	private Outcome outcome = null;
	private boolean fired = false;

	private OutcomeOperationObserver(OperationObserver<T> observer, OutcomeTrigger next, boolean beforeStart)
	{
		this.observer = observer;
		this.next = next;
		this.beforeStart = beforeStart;
	}

	/** The next trigger runs when the operation receives the outcome, before it starts. */
	public static <T> OutcomeOperationObserver<T> triggerBeforeStart(OperationObserver<T> observer, OutcomeTrigger next)
	{
		return new OutcomeOperationObserver<T>(observer, next, true);
	}

	/** The next trigger runs when the operation ends or is aborted. */
	public static <T> OutcomeOperationObserver<T> triggerAfterEnd(OperationObserver<T> observer, OutcomeTrigger next)
	{
		return new OutcomeOperationObserver<T>(observer, next, false);
	}

	public void process(Outcome outcome)
	{
		synchronized (this)
		{
			// Stored under the lock, so fire on another thread sees it.
			this.outcome = outcome;
		}
		if (beforeStart)
		{
			fire();
		}
	}

	private void fire()
	{
		final Outcome current;
		synchronized (this)
		{
			// fired makes next run at most once, even if the operation both aborts and ends or
			// process is called again.
			if (fired)
			{
				return;
			}
			fired = true;
			current = outcome;
		}
		// Runs outside the lock. If no outcome was processed before the end, next gets null.
		next.process(current);
	}

	public RemoteProgressIndicator getProgressIndicator()
	{
		return observer.getProgressIndicator();
	}

	public void operationStarted(TerminableOperation operation)
	{
		observer.operationStarted(operation);
	}

	public void operationResult(T result)
	{
		observer.operationResult(result);
	}

	public void operationAborted()
	{
		observer.operationAborted();
		// The observer is told first, then next. With beforeStart, fire has already run and does
		// nothing here.
		fire();
	}

	public void operationEnded()
	{
		observer.operationEnded();
		fire();
	}
}
