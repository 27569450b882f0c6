package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.db.daemon.ActionScheduler;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.layoutshell.showing.LayoutShower;
import axs.interfaces.local.GateLocal;
import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;

/**
 * Access granted: the terminal shows the outcome and asks its gate for the transit in the swipe
 * direction; the gate reports the end of the transit (door passed, anomaly, forcing), and the
 * transaction is stored, as performed only when the door was passed, when the state is left.
 * A terminal without gate ends the transit at once.
 */
public class FcTransitTS extends TerminalState
{
	private final LayoutShower shower;
	private volatile boolean doorPassed = false;
	private volatile boolean transitAnomaly = false;
	private volatile boolean transitEffraction = false;
	private volatile boolean vehiclesOnly = false;

	public FcTransitTS( Integer id , String name , TerminalStateMachine machine )
	{
		super( id , name , machine );
		this.shower = new LayoutShower( machine.getHolder() );
	}

	public void setPropertyDoorPassed( boolean doorPassed )
	{
		this.doorPassed = doorPassed;
	}

	public void setPropertyTransitAnomaly( boolean transitAnomaly )
	{
		this.transitAnomaly = transitAnomaly;
	}

	public void setPropertyTransitEffraction( boolean transitEffraction )
	{
		this.transitEffraction = transitEffraction;
	}

	/** Only vehicles pass: the transit is ended by the vehicle sensors of the gate. */
	public void setVehiclesOnly( boolean vehiclesOnly )
	{
		this.vehiclesOnly = vehiclesOnly;
	}

	protected final Outcome getOutcome()
	{
		final Object container = getContainer();
		return container instanceof Outcome ? (Outcome) container : null;
	}

	@Override
	public void parseEvent( FsmEvent event )
	{
		Logger.statemachineReport( this + ": event without transit during transit: " + event );
	}

	/**
	 * A new transit: its flags start cleared, in the transit-alarm state too, which shares them and
	 * stores the transaction when an alarm comes during the transit.
	 */
	@Override
	public void entering()
	{
		( (FcTSM) getMachine() ).setPropertyDoorPassed( false );
		( (FcTSM) getMachine() ).setPropertyTransitAnomaly( false );
		( (FcTSM) getMachine() ).setPropertyTransitEffraction( false );
		getHolder().setBusy( true );
		final Outcome outcome = getOutcome();
		if ( outcome != null )
		{
			shower.show( outcome );
			ActionScheduler.runAction( getHolder().getTerminalSessionData().getActionId() );
		}
		final GateLocal gate = getHolder().getGateLocal();
		if ( gate == null || getHolder().isNoGate() )
		{
			doorPassed = true;
			getMachine().busyTransit( TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT );
			return;
		}
		final boolean entry = outcome == null || outcome.getSwipe() == null || outcome.getSwipe().isEntry();
		Logger.statemachineReport( this + ": transit " + ( entry ? "entry" : "exit" ) + ( vehiclesOnly ? " (vehicles only)" : "" ) );
		gate.setTransit( getMachine() , entry );
	}

	@Override
	public void exiting()
	{
		storeTransaction();
		if ( getMachine().isNextState( TSMPool.TS_IDLE ) )
		{
			getHolder().getLayoutShellManager().setSessionFinished();
		}
	}

	/** Stores the transaction of the transit, performed when the door was passed regularly. */
	protected final void storeTransaction()
	{
		final TransactionManager manager = getHolder().getTransactionManager();
		final Transaction transaction = manager.getTransaction();
		if ( transaction == null )
		{
			return;
		}
		final boolean performed = doorPassed && !transitAnomaly;
		transaction.setTransactionPerformed( performed );
		Logger.statemachineReport( this + ": transit " + ( performed ? "performed" : "not performed" )
			+ ( transitAnomaly ? ", anomaly" : "" ) + ( transitEffraction ? ", forced" : "" ) );
		manager.storeTransaction();
	}
}
