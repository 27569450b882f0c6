package axs.xpoint.common.control.internal;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;

/**
 * The transit counter of the Xpoint and the commands on it, run with or without a transaction.
 */
public interface CounterService
{
	/** Commands on the counter; each tells its observer how it ended. */
	public interface CounterControl
	{
		/**
		 * Each command reports to its observer with no value (Void).
		 */
		void activate( OperationObserver<Void> observer );

		void deactivate( OperationObserver<Void> observer );

		void reset( OperationObserver<Void> observer );

		void resetAndActivate( OperationObserver<Void> observer );

		/** Gives the observer the count of the counter. */
		void info( OperationObserver<Integer> observer );
	}

	Counter counter();

	/**
	 * Same commands in both forms; the type of the setup decides whether they run within a
	 * transaction.
	 */
	CounterControl commands( OperationSetup setup );

	CounterControl commands( TransactionlessSetup setup );
}
