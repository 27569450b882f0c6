/*
 * Fans each layout call of a terminal session out to the terminal's displays, catching and logging
 * whatever a display throws so the others are still updated. Calls about the session content reach
 * only the priority display set by doPriority, while it is still one of the terminal's displays,
 * and otherwise reach every display. Idle, status, finish and forced-door calls go to all
 * displays, and busy goes to all but the one passed in. setSessionFinished clears the priority,
 * and the last idle layout is kept for switchValue.
 */
package axs.fieldcontroller.terminal.layoutshell;

import axs.fieldcontroller.terminal.TerminalConfig;
import axs.interfaces.db.ITransaction;
import axs.interfaces.local.DisplayLocal;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.object.beans.LayoutDLB;
import axs.util.Result;
import axs.util.logger.Logger;

/**
 * Sends the layouts of the session of a terminal to all its displays: the display that took the
 * session (priority) shows it, the others show the terminal busy.
 */
public class TransmitLayoutShellManager implements ILayoutShellManager
{
	private final TerminalConfig terminal;
	/** Display that has the session, null when all show it. */
	private volatile DisplayLocal priority = null;
	/** Idle layout, shown again by switchValue. */
	private volatile LayoutDLB idleLayout = null;

	public TransmitLayoutShellManager( TerminalConfig terminal )
	{
		this.terminal = terminal;
	}

	/** Displays that show the session. */
	private Iterable<DisplayLocal> sessionDisplays()
	{
		// Priority is read once, so the check and the return see the same display even if another
		// thread changes it. A display no longer in the terminal's list makes the call go to all
		// displays.
		DisplayLocal p = priority;
		if ( p != null && terminal.getDisplays().contains( p ) )
		{
			return java.util.Collections.singletonList( p );
		}
		return terminal.getDisplays();
	}

	/**
	 * Any Throwable of a display ends here: it is logged only when logging is on and is otherwise
	 * dropped.
	 */
	private static void failed( DisplayLocal d, Throwable t )
	{
		if ( Logger.isEnabled() )
			Logger.fieldError( "Display " + d + " not updated: " + t );
	}

	@Override
	public void doPriority( DisplayLocal display )
	{
		// Set before the display is told, so the session calls that follow go to it alone; null
		// clears it without telling any display.
		priority = display;
		if ( display != null )
		{
			display.doPriority();
		}
	}

	@Override
	public void setIdleDisplayLedBuzzer( LayoutDLB layout )
	{
		// Kept even when displays fail, so switchValue can send it again.
		idleLayout = layout;
		for ( DisplayLocal d : terminal.getDisplays() )
		{
			try { d.setIdleDisplayLedBuzzer( layout ); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setStatusNormal()
	{
		for ( DisplayLocal d : terminal.getDisplays() )
		{
			try { d.setStatusNormal(); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionBusy( DisplayLocal display )
	{
		for ( DisplayLocal d : terminal.getDisplays() )
		{
			// Reference compare: the display taking the session is skipped; with null, every
			// display shows busy.
			if ( d != display )
			{
				try { d.setSessionBusy( true ); } catch ( Throwable t ) { failed( d, t ); }
			}
		}
	}

	@Override
	public void setSessionFinished()
	{
		// Cleared before notifying, so later session calls go to every display again.
		priority = null;
		for ( DisplayLocal d : terminal.getDisplays() )
		{
			try { d.setSessionFinished(); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionWriting( String message )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionWriting( message ); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionAdviseAndWriting( String message )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionAdviseAndWriting( message ); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionWarnAndWriting( String message )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionWarnAndWriting( message ); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionMandatoryFunction()
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionMandatoryFunction(); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionPulseEffraction()
	{
		// Unlike the other session calls, a forced door is shown on every display, whether or not
		// one has priority.
		for ( DisplayLocal d : terminal.getDisplays() )
		{
			try { d.setSessionPulseEffraction(); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionPersonalApps( String title )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionPersonalApps( title ); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionAccessGranted( boolean up, boolean down, boolean push, byte enq, long pin, String title, Result result,
			int credit, ITransaction transaction )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionAccessGranted( up, down, push, enq, pin, title, result, credit, transaction ); }
			catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionScreenShow( String html, boolean up, boolean down, boolean push, byte enq, long pin, String title,
			Result result, int credit, ITransaction transaction )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionScreenShow( html, up, down, push, enq, pin, title, result, credit, transaction ); }
			catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionScreenHtmlShow( String html, boolean up, boolean down, boolean push, byte enq, long pin, String title,
			Result result, int credit, ITransaction transaction )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionScreenHtmlShow( html, up, down, push, enq, pin, title, result, credit, transaction ); }
			catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionAccessDenied( String message )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionAccessDenied( message ); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	@Override
	public void setSessionAccessDenied( short reason )
	{
		for ( DisplayLocal d : sessionDisplays() )
		{
			try { d.setSessionAccessDenied( reason ); } catch ( Throwable t ) { failed( d, t ); }
		}
	}

	/** Shows again the idle layout of the terminal, with the modes now in force. */
	@Override
	public void switchValue()
	{
		LayoutDLB layout = idleLayout;
		for ( DisplayLocal d : terminal.getDisplays() )
		{
			try
			{
				// Without a stored idle layout only the finish is sent; if setting the layout
				// throws, that display also misses the finish. The priority is left as it is,
				// unlike in setSessionFinished.
				if ( layout != null )
				{
					d.setIdleDisplayLedBuzzer( layout );
				}
				d.setSessionFinished();
			}
			catch ( Throwable t ) { failed( d, t ); }
		}
	}
}
