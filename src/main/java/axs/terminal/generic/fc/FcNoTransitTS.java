/*
 * Ends a session granted without passage. On entry it shows the outcome handed in by the event,
 * marks the current transaction not performed, stores it and sends the machine toward idle. On
 * exit it resets the transaction manager.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

/**
 * Access granted without transit (the reason asked for none): the outcome is shown, the
 * transaction is stored as not performed and the terminal goes back to idle.
 */
public class FcNoTransitTS extends TerminalState
{
	private final LayoutShower shower;

	public FcNoTransitTS( Integer id , String name , TerminalStateMachine machine )
	{
		super( id , name , machine );
		this.shower = new LayoutShower( machine.getHolder() );
	}

	@Override
	public void parseEvent( FsmEvent event )
	{
		Logger.statemachineReport( this + ": event ignored: " + event );
	}

	@Override
	public void entering()
	{
		final Object container = getContainer();
		// Only an Outcome container is shown. With any other or a null container the display is
		// skipped, but storing and the move to idle still happen.
		if ( container instanceof Outcome )
		{
			shower.show( (Outcome) container );
		}
		final TransactionManager manager = getHolder().getTransactionManager();
		final Transaction transaction = manager.getTransaction();
		if ( transaction != null )
		{
			transaction.setTransactionPerformed( false );
			manager.storeTransaction();
		}
		getMachine().busyTransit( TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT );
	}

	@Override
	public void exiting()
	{
		// The reset comes on exit, after the store in entering, so the next session starts without
		// this transaction.
		getHolder().getTransactionManager().reset();
	}
}
