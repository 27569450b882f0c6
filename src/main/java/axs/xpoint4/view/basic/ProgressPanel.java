package axs.xpoint4.view.basic;

import axs.interfaces.remote.RemoteProgressIndicator;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Shows the progress of an operation; the operation reports through the indicator of the panel
 * (percentage done and count of items), from any thread, until the panel is terminated.
 */
public class ProgressPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	private final JProgressBar bar = new JProgressBar( 0, 100 );
	private final boolean showCount;
	private final boolean determinateOnProgress;
	/**
	 * Volatile: reports come from any thread and must see a termination at once.
	 */
	private volatile boolean terminated = false;

	private final RemoteProgressIndicator indicator = new RemoteProgressIndicator()
	{
		@Override
		public boolean progressNotify( final int percent, final int total )
		{
			if ( terminated )
			{
				// False tells the reporter that the panel refuses the report; nothing is shown.
				return false;
			}
			// The bar is changed only on the Swing event thread.
			SwingUtilities.invokeLater( () -> show( percent, total ) );
			return true;
		}

		@Override
		public int notifyEvery()
		{
			return 1;
		}

		@Override
		public void ping()
		{
			// the panel is local: always reachable
		}
	};

	ProgressPanel( boolean showCount, boolean determinateOnProgress )
	{
		super( new BorderLayout() );
		this.showCount = showCount;
		this.determinateOnProgress = determinateOnProgress;
		setOpaque( false );
		// With determinateOnProgress the bar starts indeterminate and becomes determinate at the
		// first report; otherwise it is determinate from the start.
		bar.setIndeterminate( determinateOnProgress );
		bar.setStringPainted( true );
		bar.setString( "" );
		add( bar, BorderLayout.CENTER );
	}

	private void show( int percent, int total )
	{
		if ( determinateOnProgress )
		{
			bar.setIndeterminate( false );
		}
		// The bar value is kept within 0 to 100 (130 gives 100, -5 gives 0); the text shows the
		// value as reported.
		bar.setValue( Math.max( 0, Math.min( 100, percent ) ) );
		// For example a total of 12 at 40 % shows "12 - 40%".
		bar.setString( showCount ? total + " - " + percent + "%" : percent + "%" );
	}

	/** The indicator the operation reports its progress to. */
	public RemoteProgressIndicator getIndicator()
	{
		return indicator;
	}

	/** The operation ended: later reports are refused. */
	public void terminate()
	{
		terminated = true;
		// Stops the indeterminate animation, on the Swing event thread.
		SwingUtilities.invokeLater( () -> bar.setIndeterminate( false ) );
	}
}
