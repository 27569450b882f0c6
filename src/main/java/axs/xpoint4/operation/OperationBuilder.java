package axs.xpoint4.operation;

import axs.xpoint.common.control.OperationObserver;

/**
 * Describes an operation of the Xpoint and launches it.
 * @param <T> type of the result of the operation.
 */
public interface OperationBuilder<T>
{
	/**
	 * Each setter returns a builder, so the calls chain.
	 */
	OperationBuilder<T> createdWith(OperationFactory<T> factory);

	OperationBuilder<T> observedBy(OperationObserver<T> observer);

	/** The work runs on the thread pool of the terminal instead of its own thread. */
	OperationBuilder<T> asynchronous();

	/** The operation ends with the session of the user. */
	OperationBuilder<T> bindToSession();

	/** The end of the operation is triggered when it starts, not when it ends. */
	OperationBuilder<T> outcomeBeforeLaunch();

	/**
	 * Starts the operation with what was set before. Operations.threadSafe moves this call to the
	 * thread of the terminal.
	 */
	void launch();
}
