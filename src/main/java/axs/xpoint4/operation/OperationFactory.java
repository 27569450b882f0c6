package axs.xpoint4.operation;

import axs.terminal.Outcome;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint4.TerminationList;

/**
 * Creates the work of an operation of the Xpoint.
 * @param <T> type of the result of the operation.
 */
public interface OperationFactory<T>
{
	/**
	 * The work to run for the outcome; it sets on the terminator how to end it and tells the
	 * observer its result.
	 */
	Runnable create(Outcome outcome, TerminationList.Terminator terminator, OperationObserver<T> observer);
}
