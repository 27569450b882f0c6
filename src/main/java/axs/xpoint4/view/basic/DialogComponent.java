package axs.xpoint4.view.basic;

import axs.xpoint4.controller.OperationPublisher;
import axs.xpoint4.controller.misc.TimerService;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.ResourceUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A dialog shown over the screen of the Xpoint: a message (any component) with a confirm and a
 * cancel button, each running its tasks and, as set, hiding the dialog. The factories build the
 * kinds used by the applications: popups that hide by themselves (after the session message time),
 * result displays, progress windows that can be interrupted.
 */
public class DialogComponent extends JPanel
{
	private static final long serialVersionUID = 1L;

	/** How long a timered popup stays on the screen when the settings give no time. */
	private static final int POPUP_MILLIS = 3000;

	/** The layer the dialog is shown on: the one of the operations, or the persistent one. */
	public enum Publishing
	{
		OPERATION_LAYER, PERSISTENT_OPERATION_LAYER
	}

	private final XpointData data;
	private final Publishing publishing;
	private final JPanel messagePanel = new JPanel( new BorderLayout() );
	private final JButton confirmButton;
	private final JButton cancelButton;
	/**
	 * Copy-on-write lists let a task add tasks while the list runs; the running loop sees the list
	 * as it was when the loop began.
	 */
	private final List<Task> confirmTasks = new CopyOnWriteArrayList<Task>();
	private final List<Task> cancelTasks = new CopyOnWriteArrayList<Task>();
	private boolean hideOnConfirmation = true;
	private boolean hideOnCancellation = true;
	private ProgressPanel progressState = null;
	/**
	 * Zero means no auto-hide; only the timered popups set it.
	 */
	private int autoHideMillis = 0;
	private TimerService.Timer autoHide = null;

	private DialogComponent( XpointData data, Publishing publishing, String confirmText, String cancelText )
	{
		super( new BorderLayout() );
		this.data = data;
		this.publishing = publishing;
		ResourceUtils.setBackground( this, data.resources().colors().messageBackground() );
		// Border of 2 pixels; the error popup replaces it with one of 3 in the alert colour.
		setBorder( BorderFactory.createLineBorder( data.resources().colors().messageForeground(), 2 ) );
		messagePanel.setOpaque( false );
		add( messagePanel, BorderLayout.CENTER );

		confirmButton = new JButton( confirmText );
		cancelButton = new JButton( cancelText );
		confirmButton.addActionListener( e -> confirm() );
		cancelButton.addActionListener( e -> cancel() );
		JPanel buttons = new JPanel( new FlowLayout( FlowLayout.CENTER ) );
		buttons.setOpaque( false );
		buttons.add( confirmButton );
		buttons.add( cancelButton );
		add( buttons, BorderLayout.SOUTH );
		// An empty label hides its button. The labels must not be null.
		confirmButton.setVisible( !confirmText.isEmpty() );
		cancelButton.setVisible( !cancelText.isEmpty() );
	}

	private static ResizableTextArea textOf( String text, XpointData data )
	{
		ResizableTextArea area = new ResizableTextArea();
		area.setForeground( data.resources().colors().messageForeground() );
		area.setText( text );
		return area;
	}

	/** A popup with an information that hides by itself after a while (or on confirm). */
	public static DialogComponent newTimeredInfoPopup( String text, XpointData data )
	{
		DialogComponent d = new DialogComponent( data, Publishing.OPERATION_LAYER, data.resources().getString( "Dialog.query.close" ), "" );
		d.setMessage( textOf( text, data ) );
		int millis = data.settings().getSessionMessageTimeoutMillis();
		// A time of zero or less in the settings falls back to 3000 ms.
		d.autoHideMillis = millis > 0 ? millis : POPUP_MILLIS;
		return d;
	}

	/** A popup with an error, in the alert colour, that hides by itself after a while. */
	public static DialogComponent newTimeredErrorPopup( String text, XpointData data )
	{
		DialogComponent d = newTimeredInfoPopup( text, data );
		// Only the border changes; the close button and the auto-hide time stay those of the info
		// popup.
		d.setBorder( BorderFactory.createLineBorder( data.resources().colors().alertForeground(), 3 ) );
		return d;
	}

	/** The result of an operation, closed by the user. */
	public static DialogComponent newResultDisplay( Component content, XpointData data )
	{
		DialogComponent d = new DialogComponent( data, Publishing.OPERATION_LAYER, data.resources().getString( "Dialog.query.close" ), "" );
		d.setMessage( content );
		return d;
	}

	/** The result of an operation, without buttons: it is hidden by the application. */
	public static DialogComponent newResultDisplayWithoutButton( Component content, XpointData data )
	{
		// No buttons and no auto-hide: it stays until hidePopup is called.
		return new DialogComponent( data, Publishing.OPERATION_LAYER, "", "" ).withMessage( content );
	}

	/** A dialog with the given button labels (an empty label hides its button). */
	public static DialogComponent newLabeledDialog( XpointData data, Publishing publishing, String confirmText, String cancelText )
	{
		return new DialogComponent( data, publishing, confirmText, cancelText );
	}

	/** The progress of an operation, which the user can interrupt (cancel). */
	public static DialogComponent newInterruptableProgressWindow( ProgressPanel progress, XpointData data )
	{
		// Only the cancel button is shown, on the persistent layer.
		DialogComponent d = new DialogComponent( data, Publishing.PERSISTENT_OPERATION_LAYER, "", data.resources().getString( "Dialog.query.cancel" ) );
		d.progressState = progress;
		// The progress sits above the message.
		d.add( progress, BorderLayout.NORTH );
		return d;
	}

	private DialogComponent withMessage( Component content )
	{
		setMessage( content );
		return this;
	}

	private OperationPublisher publisher()
	{
		// The layer is fixed at construction, so show and hide always go to the same publisher.
		return publishing == Publishing.PERSISTENT_OPERATION_LAYER ? data.services().persistentOperationPublisher()
				: data.services().operationPublisher();
	}

	public void setMessage( Component content )
	{
		// The new message replaces the previous one.
		messagePanel.removeAll();
		messagePanel.add( content, BorderLayout.CENTER );
		messagePanel.revalidate();
		messagePanel.repaint();
	}

	public void showPopup()
	{
		publisher().show( this );
		if ( autoHideMillis > 0 )
		{
			// A timer from an earlier showing is stopped first, so it cannot hide this one early.
			// A second show restarts the full time.
			stopAutoHide();
			autoHide = data.services().timers().newTimer( autoHideMillis );
			// The timer calls hidePopup, which also stops and drops the timer.
			autoHide.addTask( Task.fromRunnable( "hide popup", this::hidePopup ) );
			autoHide.startAsync();
		}
	}

	public void hidePopup()
	{
		// Stopping the timer first keeps it from hiding again a dialog already hidden by the user.
		stopAutoHide();
		publisher().hide( this );
	}

	/** Cancels the dialog as the cancel button does. */
	public void cancelPopup()
	{
		// Runs the cancel tasks, then hides the dialog only if hiding on cancellation is on.
		cancel();
	}

	private void stopAutoHide()
	{
		if ( autoHide != null )
		{
			autoHide.stopAsync();
			autoHide = null;
		}
	}

	private void confirm()
	{
		// Tasks run in the order added, before the hiding. A task that throws stops the later
		// tasks and the hiding.
		for ( Task t : confirmTasks )
		{
			t.run();
		}
		if ( hideOnConfirmation )
		{
			hidePopup();
		}
	}

	private void cancel()
	{
		for ( Task t : cancelTasks )
		{
			t.run();
		}
		if ( hideOnCancellation )
		{
			hidePopup();
		}
	}

	public void addConfirmTask( Task task )
	{
		confirmTasks.add( task );
	}

	public void addCancelTask( Task task )
	{
		cancelTasks.add( task );
	}

	public void setHideOnConfirmation( boolean hide )
	{
		this.hideOnConfirmation = hide;
	}

	public void setHideOnCancellation( boolean hide )
	{
		this.hideOnCancellation = hide;
	}

	public void setConfirmButtonVisible( boolean visible )
	{
		confirmButton.setVisible( visible );
	}

	public void setCancelButtonVisible( boolean visible )
	{
		cancelButton.setVisible( visible );
	}

	/** A translucent background lets the screen below show through; otherwise it is opaque. */
	public void setTranslucentBackground( boolean translucent )
	{
		java.awt.Color c = data.resources().colors().messageBackground();
		// Alpha 200 of 255 is about 78 % opaque. Otherwise the alpha of the colour is dropped and
		// the background is fully opaque.
		ResourceUtils.setBackground( this, translucent ? new java.awt.Color( c.getRed(), c.getGreen(), c.getBlue(), 200 )
				: new java.awt.Color( c.getRed(), c.getGreen(), c.getBlue() ) );
		repaint();
	}

	public JButton getCancellButton()
	{
		return cancelButton;
	}

	/** The progress panel of a progress window, null for the other dialogs. */
	public ProgressPanel getProgressState()
	{
		return progressState;
	}
}
