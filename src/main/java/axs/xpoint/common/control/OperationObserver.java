package axs.xpoint.common.control;

import axs.interfaces.remote.RemoteProgressIndicator;

/**
 * Follows an operation run on the Xpoint: its start, its result, its end or abort.
 * @param <T> type of the result of the operation.
 */
public interface OperationObserver<T>
{
	/** Indicator told of the progress of the operation. */
	RemoteProgressIndicator getProgressIndicator();

	/** The operation started; the handle ends it. */
	void operationStarted(TerminableOperation operation);

	/** The operation produced a result. */
	void operationResult(T result);

	/** The operation was aborted before its end. */
	void operationAborted();

	/** The operation ended. */
	void operationEnded();
}
