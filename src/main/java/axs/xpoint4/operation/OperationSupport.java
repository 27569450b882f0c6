package axs.xpoint4.operation;

import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.AsyncronousExecutor;

/**
 * What the operations of an Xpoint terminal are built and run with.
 */
public interface OperationSupport
{
	/**
	 * An operation that needs no control of the user. The builder is raw so that callers chain
	 * it with the factory and observer of any result type.
	 */
	@SuppressWarnings("rawtypes")
	<T> OperationBuilder newBuilder(String description, TransactionlessSetup setup);

	/** An operation started by the control of the user (raw builder, as above). */
	@SuppressWarnings("rawtypes")
	<T> OperationBuilder newBuilder(String description, OperationSetup setup);

	/** Thread pool and scheduler of the terminal. */
	AsyncronousExecutor executor();

	/** Runs the work on the thread of the terminal. */
	void enqueue(Runnable runnable);

	/** Applies the setup and starts the controls of the user, on the thread of the terminal. */
	void startControls(Runnable applySetup);
}
