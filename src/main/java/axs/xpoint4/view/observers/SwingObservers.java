package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint4.controller.task.DataTask;
import axs.xpoint4.model.XpointData;

import javax.swing.SwingUtilities;

/**
 * Observers of the operations for the views: the operations report from their own threads, the
 * views are changed on the Swing thread only.
 */
public final class SwingObservers
{
	private SwingObservers()
	{
	}

	private static void onSwing( Runnable r )
	{
		// On the Swing thread the call runs at once; from any other thread it is queued with
		// invokeLater.
		if ( SwingUtilities.isEventDispatchThread() )
		{
			r.run();
		}
		else
		{
			SwingUtilities.invokeLater( r );
		}
	}

	/** The observer, called on the Swing thread. */
	public static <T> OperationObserver<T> swingSafe( final OperationObserver<? super T> observer )
	{
		// Every callback except getProgressIndicator is moved onto the Swing thread before it
		// reaches the observer.
		return new OperationObserver<T>()
		{
			@Override
			public RemoteProgressIndicator getProgressIndicator()
			{
				// Not moved: the indicator is returned on the calling thread.
				return observer.getProgressIndicator();
			}

			@Override
			public void operationStarted( final TerminableOperation operation )
			{
				onSwing( () -> observer.operationStarted( operation ) );
			}

			@Override
			public void operationResult( final T result )
			{
				onSwing( () -> observer.operationResult( result ) );
			}

			@Override
			public void operationAborted()
			{
				onSwing( observer::operationAborted );
			}

			@Override
			public void operationEnded()
			{
				onSwing( observer::operationEnded );
			}
		};
	}

	/** A task that ends the operation. */
	public static DataTask terminationTask( final TerminableOperation operation, XpointData data )
	{
		return new DataTask( "terminate", data )
		{
			@Override
			public void run()
			{
				// Ends the operation on the thread that runs the task.
				operation.operationEnded();
			}
		};
	}
}
