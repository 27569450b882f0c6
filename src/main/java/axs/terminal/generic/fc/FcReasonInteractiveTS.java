package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;
import axs.util.DbWrapper;

/**
 * A reason was chosen on the terminal: the reason is shown while the terminal waits for the
 * badge of the user; the swipe goes to the reason control.
 */
public class FcReasonInteractiveTS extends FcInteractiveTS
{
	public FcReasonInteractiveTS( Integer id , String name , TerminalStateMachine machine )
	{
		super( id , name , machine );
	}

	/** Short text of the chosen reason, its id when the reason has no text. */
	@Override
	protected String getTextForDisplayStrategy()
	{
		final Object container = getContainer();
		// The container carries the reason id; anything else shows an empty text.
		if ( !( container instanceof Integer ) )
		{
			return "";
		}
		final String text = DbWrapper.getReasonStringFromDb( (Integer) container );
		// For example, reason 12 without a text shows "12".
		return text != null ? text : String.valueOf( container );
	}
}
