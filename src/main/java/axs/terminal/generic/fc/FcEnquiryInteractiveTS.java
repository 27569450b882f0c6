package axs.terminal.generic.fc;

import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * An enquiry was asked on the terminal: it waits for the badge of the user; the swipe shows the
 * result of the enquiry.
 */
public class FcEnquiryInteractiveTS extends FcInteractiveTS
{
	public FcEnquiryInteractiveTS( Integer id, String name, TerminalStateMachine machine )
	{
		// The enquiry timeout applies here, not the interactive one; when it expires the machine
		// goes back to idle through the from-busy transit.
		super( id, name, machine, TgSettings.getEnquiryPersistenceTimeout(), TSMPool.T_EVENT_TO_IDLE_FROM_BUSY );
	}

	@Override
	protected String getTextForDisplayStrategy()
	{
		return SentencesForDisplay.getText( 68 );
	}
}
