package axs.terminal.xpoint;

import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;
import axs.terminal.generic.fc.FcTSM;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;
import axs.xpoint.XpointTerminal;
import axs.xpoint.j.comps.custom.Iks;

import javax.swing.SwingUtilities;

/**
 * Machine of the classic (keypad) Xpoint terminal: the field controller machine plus the two
 * Xpoint waits, for the badge of an interactive session and for the badge that ends it.
 */
public class XpointClassicTSM extends FcTSM
{
	public XpointClassicTSM( Integer id, String name, XpointTerminal xpoint )
	{
		super( id, name, xpoint );
	}

	@Override
	public void loadStates( Object option )
	{
		// The field controller states come first; the two waits are added on top of them.
		super.loadStates( option );
		addState( new XpointWaitTS( TS_XPOINT_INTERACTIVE, "Xpoint interactive", this ) );
		addState( new XpointWaitTS( TS_XPOINT_SWIPE_WAIT, "Xpoint swipe wait", this ) );
	}

	@Override
	protected void transitionsStrategy()
	{
		// The field controller transitions are kept; these lines only add the Xpoint waits.
		super.transitionsStrategy();

		// An interactive session waits for the badge that the card control then checks.
		getIncidence().insert( TS_IDLE, TE_TO_XPOINT_INTERACTIVE, TS_XPOINT_INTERACTIVE );
		// A badge in either wait goes to the same card control as a normal swipe.
		getIncidence().insert( TS_XPOINT_INTERACTIVE, TE_BADGE_SWIPED, TS_CARD_CONTROL );
		getIncidence().insert( TS_XPOINT_INTERACTIVE, TE_TO_IDLE_FROM_BUSY, TS_IDLE );
		getIncidence().insert( TS_XPOINT_INTERACTIVE, TE_FROM_INTERACTIVE_TO_IDLE, TS_IDLE );
		getIncidence().insert( TS_XPOINT_INTERACTIVE, TE_TO_XPOINT_SWIPE_WAIT, TS_XPOINT_SWIPE_WAIT );

		// Wait for the badge that confirms (or leaves) the function chosen on the menu.
		getIncidence().insert( TS_IDLE, TE_TO_XPOINT_SWIPE_WAIT, TS_XPOINT_SWIPE_WAIT );
		getIncidence().insert( TS_XPOINT_SWIPE_WAIT, TE_BADGE_SWIPED, TS_CARD_CONTROL );
		getIncidence().insert( TS_XPOINT_SWIPE_WAIT, TE_TO_IDLE_FROM_BUSY, TS_IDLE );
		getIncidence().insert( TS_XPOINT_SWIPE_WAIT, TE_FROM_INTERACTIVE_TO_IDLE, TS_IDLE );
	}

	/** Both Xpoint waits count as idle for the terminal. */
	@Override
	public boolean isIdle()
	{
		return super.isIdle()
				|| TS_XPOINT_INTERACTIVE.equals( getCurrentState().getIndexValue() )
				|| TS_XPOINT_SWIPE_WAIT.equals( getCurrentState().getIndexValue() );
	}

	/**
	 * Back in idle from another state: the interface puts back its idle menus (later, on the
	 * Swing thread) and an interactive session ends.
	 */
	@Override
	protected void always()
	{
		super.always();
		// Acts only on a change into idle: not on the first state (no previous one), and not on
		// idle to idle.
		if ( !TS_IDLE.equals( getCurrentState().getIndexValue() )
				|| null == getPreviousState()
				|| TS_IDLE.equals( getPreviousState().getIndexValue() ) )
		{
			return;
		}
		// Taken now, on the machine's thread, for use inside the Runnable.
		final XpointTerminal xpoint = getHolder();
		// The idle menus are Swing work, so they run later on the event thread. By then the
		// interface may be gone, hence the null check inside.
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				if ( null != Iks.getXpoint() )
				{
					xpoint.getExitActivity().perform();
				}
			}
		} );
		// The interactive flag is cleared at once, without waiting for the Swing task.
		if ( xpoint.isInteractive() )
		{
			xpoint.setInteractive( false );
		}
	}

	@Override
	public XpointTerminal getHolder()
	{
		return (XpointTerminal) super.getHolder();
	}

	/** Waits for a badge; the timeout leaves the Xpoint session. */
	private static final class XpointWaitTS extends FcInteractiveTS
	{
		XpointWaitTS( Integer id, String name, TerminalStateMachine machine )
		{
			// Each wait times out after the interactive persistence setting and then fires the
			// event back to idle.
			super( id, name, machine, TgSettings.getInteractivePersistenceTimeout(),
					TSMPool.T_EVENT_FROM_INTERACTIVE_TO_IDLE );
		}

		/** The "swipe your badge" sentence. */
		@Override
		protected String getTextForDisplayStrategy()
		{
			return SentencesForDisplay.getText( 16 );
		}
	}
}
