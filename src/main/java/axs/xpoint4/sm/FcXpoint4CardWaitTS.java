package axs.xpoint4.sm;

import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * The Xpoint waits for a badge for the regular card control (a transit asked from the screen);
 * the timeout goes back to idle.
 */
public class FcXpoint4CardWaitTS extends FcInteractiveTS
{
	/**
	 * Unlike the other badge waits, this state is no InteractiveState, so the terminal is not
	 * flagged interactive while it waits.
	 */
	public FcXpoint4CardWaitTS( Integer id, String name, TerminalStateMachine machine )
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
