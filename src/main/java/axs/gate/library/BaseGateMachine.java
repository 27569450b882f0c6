package axs.gate.library;

import axs.gate.GSMPool;
import axs.gate.shells.BaseGateShell;
import axs.interfaces.local.support.Level;
import axs.sequence.Step;
import axs.sequence.StepImpl;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Machine of a gate built as a sequence of steps: a signal moves it from its step to the step the
 * signal leads to; the signals raised while a step is being entered are handled after it. Every
 * signal is passed on to its sub-machines.
 */
public abstract class BaseGateMachine extends StateMachine implements GSMPool
{
	private final BaseGateShell holder;
	private final Step initialStep;
	private final List<BaseGateMachine> subMachines = new ArrayList<BaseGateMachine>();
	/**
	 * Signals wait here while one call drains them, in the order they came.
	 */
	private final LinkedList<Integer> signals = new LinkedList<Integer>();
	/**
	 * True while a call is draining the queue; only that call moves the machine.
	 */
	private boolean signalling = false;

	protected BaseGateMachine( Integer id, String name, BaseGateShell holder )
	{
		super( id, name );
		this.holder = holder;
		// Every machine starts and restarts in its own step 0, "idle".
		this.initialStep = new StepImpl( Integer.valueOf( 0 ), "idle" );
		// initStateMachine registers the initial step before it becomes the current state.
		initStateMachine();
		setCurrentState( initialStep );
	}

	public BaseGateShell getHolder()
	{
		return holder;
	}

	public BaseGateShell getBaseGateHolder()
	{
		return holder;
	}

	public Step getInitialStep()
	{
		return initialStep;
	}

	public synchronized void addSubMachine( BaseGateMachine machine )
	{
		subMachines.add( machine );
	}

	private synchronized List<BaseGateMachine> getSubMachines()
	{
		return new ArrayList<BaseGateMachine>( subMachines );
	}

	/**
	 * Moves along the signal; a signal raised by the commands of a step being entered waits until
	 * the step is entered.
	 */
	public void signal( Integer signal )
	{
		synchronized ( this )
		{
			signals.add( signal );
			// A signal raised while draining, by a step's commands or another thread, is only
			// queued. It is handled after the current step is entered, and this call returns
			// before it is applied.
			if ( signalling )
			{
				return;
			}
			signalling = true;
		}
		try
		{
			while ( true )
			{
				Integer next;
				// The lock covers only the queue; move and the sub-machines run outside it, so
				// other threads can queue while a step runs.
				synchronized ( this )
				{
					if ( signals.isEmpty() )
					{
						signalling = false;
						return;
					}
					next = signals.removeFirst();
				}
				move( next );
				// A copy of the sub-machine list, so one added meanwhile does not disturb the
				// loop. Each sub-machine gets the signal after this machine moved.
				for ( BaseGateMachine sub : getSubMachines() )
				{
					sub.signal( next );
				}
			}
		}
		catch ( RuntimeException e )
		{
			// After a failure the queue is dropped and the flag reset, so the next signal starts a
			// new drain instead of waiting forever.
			synchronized ( this )
			{
				signalling = false;
				signals.clear();
			}
			throw e;
		}
	}

	private void move( Integer signal )
	{
		Step from = (Step) getCurrentState();
		Step to = from.getNext( signal );
		// A signal with no transition from the current step is ignored.
		if ( to == null )
		{
			return;
		}
		if ( Logger.isEnabled() )
			Logger.statemachineReport( getName() + ": " + from.getName() + " --0x" + Integer.toHexString( signal ) + "--> " + to.getName() );
		// The old step is left before the current state changes. stepChanged sees the new step
		// before its commands run on enter.
		from.exit();
		setCurrentState( to );
		stepChanged();
		to.enter();
	}

	/** Called at each change of step, before the new step is entered. */
	protected void stepChanged()
	{
		report();
	}

	@Override
	public boolean transit( FsmEvent event, Level source, boolean container )
	{
		// Any other event returns true when queued, even if no step takes it; isValidTransit tells
		// whether it would move.
		if ( event == null )
		{
			return false;
		}
		signal( event.getIndexValue() );
		return true;
	}

	@Override
	public boolean transit( FsmEvent event )
	{
		return transit( event, null, false );
	}

	@Override
	public boolean transit( FsmEvent event, boolean container )
	{
		return transit( event, null, container );
	}

	@Override
	public boolean transit( FsmEvent event, Level source )
	{
		return transit( event, source, false );
	}

	@Override
	public boolean busyTransit( FsmEvent event )
	{
		return transit( event, null, false );
	}

	@Override
	public boolean busyTransit( FsmEvent event, boolean container )
	{
		return transit( event, null, container );
	}

	@Override
	public boolean isValidTransit( Integer eventId )
	{
		return ((Step) getCurrentState()).getNext( eventId ) != null;
	}

	@Override
	protected void initStateMachine()
	{
		loadStates( null );
	}

	@Override
	public void loadStates( Object option )
	{
		addState( initialStep );
	}

	/** The transitions are held by the steps themselves (Step.addSignal). */
	@Override
	protected void transitionsStrategy()
	{
		// The steps hold the transitions, so the incidence of StateMachine stays empty.
		getIncidence().clear();
	}

	/** Back to the initial step, without signals pending; entered when activate is true. */
	@Override
	public void engine( boolean activate )
	{
		synchronized ( this )
		{
			// Pending signals are dropped before going back to the initial step.
			signals.clear();
		}
		setFree();
		setCurrentState( initialStep );
		if ( activate )
		{
			initialStep.enter();
		}
	}

	@Override
	public boolean isIdle()
	{
		// Idle means exactly the initial step, by identity.
		return getCurrentState() == initialStep;
	}

	/** Starts the machine in its initial step; the subclasses enter it when they are ready. */
	@Override
	public void switchOn()
	{
		engine( false );
	}

	/** Leaves the current step and stops the sub-machines. */
	@Override
	public void terminate()
	{
		((Step) getCurrentState()).exit();
		// A copy of the list; each sub-machine leaves its own step too.
		for ( BaseGateMachine sub : getSubMachines() )
		{
			sub.terminate();
		}
	}
}
