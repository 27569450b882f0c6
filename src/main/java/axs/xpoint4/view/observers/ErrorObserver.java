package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

/**
 * Observer of an operation whose result is not shown: only a failure (abort) is shown to the
 * user. Subclasses show the result.
 */
public class ErrorObserver<T> implements OperationObserver<T>
{
	private final XpointData data;

	public ErrorObserver( XpointData data )
	{
		this.data = data;
	}

	protected XpointData data()
	{
		return data;
	}

	@Override
	public RemoteProgressIndicator getProgressIndicator()
	{
		// No progress is shown for these operations.
		return Observers.nullIndicator();
	}

	@Override
	public void operationStarted( TerminableOperation operation )
	{
		// Start, result and end each count as a user action.
		data.services().interactivity().userAction();
	}

	/** The result is not shown. */
	@Override
	public void operationResult( T result )
	{
		data.services().interactivity().userAction();
	}

	@Override
	public void operationAborted()
	{
		// An abort shows a timed error popup and does not count as a user action.
		DialogComponent.newTimeredErrorPopup( data.resources().getString( "Dialog.error.operationFailed" ), data ).showPopup();
	}

	@Override
	public void operationEnded()
	{
		data.services().interactivity().userAction();
	}
}
