package axs.xpoint.common.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;

import java.rmi.RemoteException;

/**
 * Neutral and defensive observers, indicators and operation handles.
 */
public final class Observers
{
	private static final RemoteProgressIndicator NULL_INDICATOR = new RemoteProgressIndicator()
	{
		public boolean progressNotify(int prog, int value)
		{
			// True lets the operation go on.
			return true;
		}

		public int notifyEvery()
		{
			// The largest possible interval between notifications.
			return Integer.MAX_VALUE;
		}

		public void ping()
		{
			// a local indicator is always reachable
		}

		public String toString()
		{
			return "NullIndicator";
		}
	};

	private static final TerminableOperation NULL_TERMINABLE = new TerminableOperation()
	{
		public void operationEnded()
		{
			// nothing runs, so there is nothing to end
		}

		public String toString()
		{
			return "NullTerminable";
		}
	};

	private Observers()
	{
	}

	/** An indicator that asks nothing and never stops the operation. */
	public static RemoteProgressIndicator nullIndicator()
	{
		return NULL_INDICATOR;
	}

	/** A handle of no operation. */
	public static TerminableOperation nullTerminable()
	{
		return NULL_TERMINABLE;
	}

	/** An observer that ignores every notification. */
	public static <T> OperationObserver<T> nullObserver()
	{
		// A new object on each call so it can be typed to T; it holds no state.
		return new OperationObserver<T>()
		{
			public RemoteProgressIndicator getProgressIndicator()
			{
				return NULL_INDICATOR;
			}

			public void operationStarted(TerminableOperation operation)
			{
				// ignored
			}

			public void operationResult(T result)
			{
				// ignored
			}

			public void operationAborted()
			{
				// ignored
			}

			public void operationEnded()
			{
				// ignored
			}

			public String toString()
			{
				return "NullObserver";
			}
		};
	}

	/**
	 * Wraps the indicator so that its failures are logged instead of thrown, and a null
	 * indicator behaves as the null one.
	 */
	public static RemoteProgressIndicator safeProgressIndicator(final RemoteProgressIndicator indicator)
	{
		// A null indicator gives the shared null indicator, not a wrapper.
		if (indicator == null)
		{
			return NULL_INDICATOR;
		}
		return new RemoteProgressIndicator()
		{
			public boolean progressNotify(int prog, int value)
			{
				try
				{
					return indicator.progressNotify(prog, value);
				}
				catch (Throwable t)
				{
					Logger.printTrace(t);
					// A failing indicator lets the operation go on, as the null indicator does.
					return true;
				}
			}

			public int notifyEvery()
			{
				try
				{
					return indicator.notifyEvery();
				}
				catch (Throwable t)
				{
					Logger.printTrace(t);
					// Falls back to the interval of the null indicator.
					return Integer.MAX_VALUE;
				}
			}

			public void ping() throws RemoteException
			{
				// Not guarded: a failed ping reaches the caller, so callers can still tell that
				// the indicator is unreachable.
				indicator.ping();
			}

			public String toString()
			{
				return "Safe[" + indicator + "]";
			}
		};
	}
}
