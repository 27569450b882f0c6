package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * A swipe conversion was asked on the terminal: the next badge is read with it; the swipe goes
 * to the card control, the timeout back to idle (the functions reset drops the conversion).
 */
public class FcSwipeConvInteractiveTS extends FcInteractiveTS
{
	public FcSwipeConvInteractiveTS( Integer id, String name, TerminalStateMachine machine )
	{
		super( id, name, machine );
	}

	/** The "swipe your badge" sentence with the number of the conversion. */
	@Override
	protected String getTextForDisplayStrategy()
	{
		Object container = getContainer();
		String text = SentencesForDisplay.getText( 16 );
		// For example, conversion 3 shows the sentence followed by " (3)"; any other container
		// shows the sentence alone.
		return container instanceof Integer ? text + " (" + container + ")" : text;
	}
}
