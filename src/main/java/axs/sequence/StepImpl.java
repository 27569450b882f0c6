/*
 * Holds a step's entry commands, its exit commands and its signal-to-step map. The add methods
 * fill them, and the state machine reads them while it runs. Adding a DoubleDecker also queues its
 * exit half, so exit commands run in the order they were added, mixed with those added directly.
 * enter and exit loop over a copy taken under the lock, so commands added during a run are not
 * disturbed by it. A command that fails is logged without stopping the rest.
 */
package axs.sequence;

import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A step of a sequence; the exit half of a double-decker command is run when the step is left.
 */
public class StepImpl implements Step
{
	private final Integer id;
	private final String name;
	private final boolean special;
	private final List<Activity> commands = new ArrayList<Activity>();
	private final List<ExitActivity> exitCommands = new ArrayList<ExitActivity>();
	private final Map<Integer, Step> signals = new HashMap<Integer, Step>();

	public StepImpl( Integer id, String name )
	{
		this( id, name, false );
	}

	public StepImpl( Integer id, String name, boolean special )
	{
		this.id = id;
		this.name = name;
		this.special = special;
	}

	public synchronized void addCommand( Activity command )
	{
		commands.add( command );
		if ( command instanceof DoubleDecker )
		{
			exitCommands.add( ((DoubleDecker) command).getExitActivity() );
		}
	}

	public synchronized void addExitCommand( ExitActivity command )
	{
		exitCommands.add( command );
	}

	public synchronized void addSignal( Integer signal, Step next )
	{
		// A second signal with the same key replaces the step stored earlier.
		signals.put( signal, next );
	}

	public synchronized Step getNext( Integer signal )
	{
		return signals.get( signal );
	}

	public void enter()
	{
		for ( Activity command : snapshot( commands ) )
		{
			try
			{
				command.perform();
			}
			catch ( Throwable t )
			{
				Logger.printTrace( t );
			}
		}
	}

	public void exit()
	{
		for ( ExitActivity command : snapshot( exitCommands ) )
		{
			try
			{
				command.exitPerform();
			}
			catch ( Throwable t )
			{
				Logger.printTrace( t );
			}
		}
	}

	private synchronized <T> List<T> snapshot( List<T> list )
	{
		return new ArrayList<T>( list );
	}

	public boolean isSpecial()
	{
		return special;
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
		enter();
	}

	public void exiting()
	{
		exit();
	}

	public void parseEvent( FsmEvent event )
	{
		// Events that reach the step are only logged, and only when logging is enabled. The step
		// itself does not change.
		if ( Logger.isEnabled() )
			Logger.statemachineReport( "Step " + name + ": signal ignored: " + event );
	}

	public void terminate()
	{
		// terminate runs the exit commands again, even if the step was already left.
		exit();
	}

	public String toString()
	{
		return name + "#" + id;
	}
}
