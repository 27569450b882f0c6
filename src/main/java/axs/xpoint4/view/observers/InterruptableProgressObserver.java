package axs.xpoint4.view.observers;

import axs.interfaces.remote.RemoteProgressIndicator;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.TerminableOperation;
import axs.xpoint.common.observers.Observers;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;
import axs.xpoint4.view.basic.ProgressPanel;
import axs.xpoint4.view.basic.ProgressPanelBuilder;
import axs.xpoint4.view.basic.ResizableTextArea;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observer of a long operation: while it runs a progress window with the running text is shown,
 * from which the user can interrupt it (the interrupted text is then shown); the result goes to
 * the subclass. Called on the Swing thread (see SwingObservers).
 */
public abstract class InterruptableProgressObserver<T> implements OperationObserver<T>
{
	private final XpointData data;
	private final ProgressPanel progress;
	private final DialogComponent window;
	private final ResizableTextArea message = new ResizableTextArea();
	private String interruptedText = "";
	/**
	 * Starts as a null operation so that pressing cancel before operationStarted still has
	 * something to end.
	 */
	private TerminableOperation terminable = Observers.nullTerminable();
	private final Dependencies dependencies = new Dependencies();

	/** Work that depends on the operation: run when it is aborted, or when it ends. */
	public static final class Dependencies
	{
		/**
		 * Copy-on-write lists let tasks be added while runAll is going through them, with no
		 * ConcurrentModificationException.
		 */
		private final List<Task> abortables = new CopyOnWriteArrayList<Task>();
		private final List<Task> terminables = new CopyOnWriteArrayList<Task>();

		/** The task runs if the operation is aborted. */
		public void addAbortable( Task task )
		{
			abortables.add( task );
		}

		/** The task runs when the operation ends. */
		public void addTerminable( Task task )
		{
			terminables.add( task );
		}

		/**
		 * Tasks run in the order they were added; an exception from one stops the ones after it.
		 */
		private static void runAll( List<Task> tasks )
		{
			for ( Task t : tasks )
			{
				t.run();
			}
		}
	}

	protected InterruptableProgressObserver( XpointData data )
	{
		this.data = data;
		this.progress = new ProgressPanelBuilder( data ).countAndPercentile().determinateOnProgress().build();
		this.window = DialogComponent.newInterruptableProgressWindow( progress, data );
		message.setMinimumRowSize( 4 );
		message.setForeground( data.resources().colors().messageForeground() );
		window.setMessage( message );
		// Cancel first shows the interrupted text, then ends the operation; the task is made to
		// run only once, so repeated presses do not end it again.
		window.addCancelTask( Task.fromRunnable( "interrupt", () -> {
			message.setText( interruptedText );
			// The field is read when cancel is pressed, so this is the operation given to
			// operationStarted, or the null one.
			terminable.operationEnded();
		} ).userAction( data ).runOnlyOnce() );
	}

	protected XpointData data()
	{
		return data;
	}

	/** The operation in progress (a null one before it starts). */
	protected TerminableOperation getTerminable()
	{
		return terminable;
	}

	protected Dependencies getDependencies()
	{
		return dependencies;
	}

	protected void setRunningText( String text )
	{
		message.setText( text );
	}

	protected void setInterruptedText( String text )
	{
		interruptedText = text;
	}

	/** The result of the operation arrived. */
	protected abstract void resultReceived( T result );

	@Override
	public RemoteProgressIndicator getProgressIndicator()
	{
		return progress.getIndicator();
	}

	@Override
	public void operationStarted( TerminableOperation operation )
	{
		// Set before the window shows, because its cancel button ends whatever this field holds.
		this.terminable = operation;
		window.showPopup();
	}

	@Override
	public void operationResult( T result )
	{
		// The window closes and the indicator ends before the subclass gets the result, so it may
		// open its own dialog.
		window.hidePopup();
		progress.terminate();
		resultReceived( result );
	}

	@Override
	public void operationAborted()
	{
		window.hidePopup();
		progress.terminate();
		// Only the abortable tasks run here; the terminable ones run only from operationEnded.
		Dependencies.runAll( dependencies.abortables );
		DialogComponent.newTimeredInfoPopup( interruptedText, data ).showPopup();
	}

	@Override
	public void operationEnded()
	{
		window.hidePopup();
		progress.terminate();
		Dependencies.runAll( dependencies.terminables );
	}
}
