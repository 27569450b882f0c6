package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;

/**
 * An observer passing everything to another one, so that the one observed can be swapped (e.g.
 * for a null observer once the view that showed the results is gone).
 */
public class DelegatingObserver<T> implements OperationObserver<T>
{
	/**
	 * Volatile, so a delegate set on one thread is seen by calls on another. Each call reads it at
	 * that moment, so a swap during an operation sends later calls to the new one.
	 */
	private volatile OperationObserver<T> delegate;

	public DelegatingObserver( OperationObserver<T> delegate )
	{
		this.delegate = delegate;
	}

	/** From now on the calls go to the given observer. */
	public void setDelegate( OperationObserver<T> delegate )
	{
		this.delegate = delegate;
	}

	@Override
	public RemoteProgressIndicator getProgressIndicator()
	{
		return delegate.getProgressIndicator();
	}

	@Override
	public void operationStarted( TerminableOperation operation )
	{
		delegate.operationStarted( operation );
	}

	@Override
	public void operationResult( T result )
	{
		delegate.operationResult( result );
	}

	@Override
	public void operationAborted()
	{
		delegate.operationAborted();
	}

	@Override
	public void operationEnded()
	{
		delegate.operationEnded();
	}
}
