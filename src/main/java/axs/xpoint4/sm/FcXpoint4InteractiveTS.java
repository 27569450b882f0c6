package axs.xpoint4.sm;

import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * The Xpoint waits for the badge of the user who asked for an application; the swipe goes to the
 * Xpoint control, the timeout to the processing (which finds no outcome and ends the session).
 */
public class FcXpoint4InteractiveTS extends FcInteractiveTS implements InteractiveState
{
	/**
	 * The timeout length comes from the interactive persistence setting, shared with the card and
	 * simultaneous waits. Unlike the card wait, this state counts as interactive.
	 */
	public FcXpoint4InteractiveTS( Integer id, String name, TerminalStateMachine machine )
	{
		super( id, name, machine, TgSettings.getInteractivePersistenceTimeout(), TSMPool.T_EVENT_TO_IDLE_FROM_BUSY );
	}

	/** The "swipe your badge" sentence. */
	@Override
	protected String getTextForDisplayStrategy()
	{
		return SentencesForDisplay.getText( 16 );
	}
}
