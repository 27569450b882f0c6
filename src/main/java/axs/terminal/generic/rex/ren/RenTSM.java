package axs.terminal.generic.rex.ren;

import axs.gate.GSMPool;
import axs.gate.shells.GateShell;
import axs.interfaces.local.support.AdvancedTerminalModes;
import axs.statemachine.FsmEvent;
import axs.statemachine.IState;
import axs.statemachine.StateMachine;
import axs.terminal.TSMPool;
import axs.util.logger.Logger;

/**
 * Service terminal of a gate: the terminal without readers that opens the gate on a command (the
 * "open gate" button) for one transit, in entry or in exit.
 */
public class RenTSM extends StateMachine implements AdvancedTerminalModes, TSMPool
{
	private final GateShell gate;

	public RenTSM( Integer id, String name, GateShell gate )
	{
		super( id, name );
		this.gate = gate;
		// States must be loaded before engine() looks up TS_IDLE. engine(false) only sets idle, so
		// building the terminal neither reports nor sends a gate event; switchOn() does that with
		// engine(true).
		initStateMachine();
		engine( false );
	}

	/** A state of the service terminal; the button transits open the gate on their side. */
	private class RenState implements IState
	{
		private final Integer id;
		private final String name;
		/** Gate event sent on entering, null when none. */
		private final FsmEvent gateEvent;

		RenState( Integer id, String name, FsmEvent gateEvent )
		{
			this.id = id;
			this.name = name;
			this.gateEvent = gateEvent;
		}

		public Integer getIndexValue()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		public void entering()
		{
			report();
			// With no gate machine yet, the transit event is skipped while the state is still
			// entered.
			if ( gateEvent != null && gate.getMachine() != null )
			{
				gate.getMachine().busyTransit( gateEvent );
			}
		}

		public void exiting()
		{
			// the gate taken for the button transit is given back
			if ( gateEvent != null )
			{
				// Only the two button transit states carry a gate event, so only leaving them
				// gives the gate back.
				gate.releaseMaster();
			}
		}

		public void parseEvent( FsmEvent event )
		{
			if ( Logger.isEnabled() )
				Logger.statemachineReport( RenTSM.this + ": event ignored in " + name + ": " + event );
		}

		public void terminate()
		{
			// Reports only when this state is the current one.
			if ( isInState( id ) )
			{
				report();
			}
		}

		public String toString()
		{
			return name + "{" + RenTSM.this.getName() + "}";
		}
	}

	@Override
	protected void initStateMachine()
	{
		loadStates( null );
		loadEvents( null );
		loadTransitions( null );
	}

	@Override
	public void loadStates( Object option )
	{
		addState( new RenState( TS_IDLE, "idle", null ) );
		addState( new RenState( TS_BUSY, "busy", null ) );
		addState( new RenState( TS_ALARM_BUSY, "alarm-busy", null ) );
		// Entry sends G_EVENT_TO_IX to the gate; the exit state below sends G_EVENT_TO_XI.
		addState( new RenState( TS_BUTTON_TRANSIT_ENTRY, "button transit entry", GSMPool.G_EVENT_TO_IX ) );
		addState( new RenState( TS_BUTTON_TRANSIT_EXIT, "button transit exit", GSMPool.G_EVENT_TO_XI ) );
	}

	@Override
	protected void transitionsStrategy()
	{
		// Button transits start only from idle, so busy or alarm-busy never open the gate on
		// command. A transit ends in idle or alarm-busy, and either way its exiting() releases the
		// gate.
		getIncidence().insert( TS_IDLE, TE_TO_BUTTON_TRANSIT_ENTRY, TS_BUTTON_TRANSIT_ENTRY );
		getIncidence().insert( TS_IDLE, TE_TO_BUTTON_TRANSIT_EXIT, TS_BUTTON_TRANSIT_EXIT );
		getIncidence().insert( TS_BUTTON_TRANSIT_ENTRY, TE_TO_IDLE_FROM_TRANSIT, TS_IDLE );
		getIncidence().insert( TS_BUTTON_TRANSIT_EXIT, TE_TO_IDLE_FROM_TRANSIT, TS_IDLE );
		getIncidence().insert( TS_BUTTON_TRANSIT_ENTRY, TE_TO_ALARM_BUSY, TS_ALARM_BUSY );
		getIncidence().insert( TS_BUTTON_TRANSIT_EXIT, TE_TO_ALARM_BUSY, TS_ALARM_BUSY );

		getIncidence().insert( TS_IDLE, TE_TO_BUSY, TS_BUSY );
		getIncidence().insert( TS_IDLE, TE_TO_ALARM_BUSY, TS_ALARM_BUSY );
		getIncidence().insert( TS_BUSY, TE_TO_ALARM_BUSY, TS_ALARM_BUSY );
		getIncidence().insert( TS_BUSY, TE_TO_IDLE_FROM_BUSY, TS_IDLE );
		getIncidence().insert( TS_ALARM_BUSY, TE_TO_IDLE_FROM_BUSY, TS_IDLE );
	}

	@Override
	public void engine( boolean activate )
	{
		// Every call resets the machine to idle. entering() runs only when activate is true.
		setFree();
		jumpBack( null );
		setCurrentState( getState( TS_IDLE ) );
		if ( activate )
		{
			getCurrentState().entering();
		}
	}

	@Override
	public boolean isIdle()
	{
		// Comparing from the constant side gives false, not an exception, when there is no current
		// state id.
		return TS_IDLE.equals( getCurrentStateId() );
	}

	/** The service terminal starts idle and takes commands at once. */
	@Override
	public void switchOn()
	{
		engine( true );
	}
}
