package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;

/**
 * Alarm during a transit (door forced or held open too long): the transit in progress goes on,
 * the terminal shows the alarm, and the transaction is stored when the state is left.
 */
public class FcTransitEffraction extends FcTransitTS
{
	private volatile boolean transitTimeoutExpired = false;

	public FcTransitEffraction( Integer id , String name , TerminalStateMachine machine )
	{
		super( id , name , machine );
	}

	/** Tells whether the alarm is a transit timeout rather than a forced door. */
	public void setPropertyTransitTimeoutExpired( boolean transitTimeoutExpired )
	{
		this.transitTimeoutExpired = transitTimeoutExpired;
	}

	/** The gate already works on the transit: only the alarm is shown. */
	@Override
	public void entering()
	{
		// super.entering() is not called: the transit flags are kept, the outcome is not shown
		// again and the gate is not asked again.
		getHolder().setBusy( true );
		if ( transitTimeoutExpired )
			getHolder().getLayoutShellManager().setSessionBusy( null );
		else
			getHolder().getLayoutShellManager().setSessionPulseEffraction();
	}

	@Override
	public void exiting()
	{
		super.exiting();
		// Cleared after super.exiting() has stored the transaction, so the next alarm counts as a
		// forced door unless it is told otherwise.
		transitTimeoutExpired = false;
	}
}
