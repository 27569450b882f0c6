package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

import javax.swing.JEditorPane;

/**
 * Shows the HTML page of the application for the given time (or until the user closes it); a
 * page that could not be built is shown as a failure.
 */
public class StandardHtmlPageObserver extends ErrorObserver<ValueOrException<String, Exception>>
{
	private final int timeoutMillis;

	public StandardHtmlPageObserver( XpointData data, int timeoutMillis )
	{
		super( data );
		this.timeoutMillis = timeoutMillis;
	}

	@Override
	public void operationResult( ValueOrException<String, Exception> page )
	{
		super.operationResult( page );
		String html;
		try
		{
			// get throws when the page could not be built; that case is handled as an abort and no
			// page is shown.
			html = page.get();
		}
		catch ( Exception e )
		{
			operationAborted();
			return;
		}
		JEditorPane pane = new JEditorPane( "text/html", html );
		pane.setEditable( false );
		final DialogComponent dialog = DialogComponent.newResultDisplay( pane, data() );
		dialog.showPopup();
		// A timeout of zero or less keeps the page open until the user closes it.
		if ( timeoutMillis > 0 )
		{
			TimerService.Timer timer = data().services().timers().newTimer( timeoutMillis );
			timer.addTask( Task.fromRunnable( "hide page", dialog::hidePopup ) );
			// The timer runs on its own; when it fires it only hides the dialog.
			timer.startAsync();
		}
	}
}
