package axs.terminal.generic.fc;

import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.properties.TgSettings;

/**
 * Shows a page of the result of an enquiry: the first page of a new enquiry, then the next one
 * (another enquiry) or the previous one, as this state was built.
 */
public class FcEnquiryTS extends FcInteractiveTS
{
	private final EnquiryResultHandler handler;
	private final boolean previous;
	/** True when the terminal shows the enquiry itself. */
	private boolean shownByTerminal = false;

	public FcEnquiryTS( Integer id, String name, TerminalStateMachine machine, EnquiryResultHandler handler, boolean previous )
	{
		super( id, name, machine, TgSettings.getEnquiryPersistenceTimeout(), TSMPool.T_EVENT_TO_IDLE_FROM_BUSY );
		this.handler = handler;
		this.previous = previous;
	}

	@Override
	public void entering()
	{
		Object container = getContainer();
		// doEnquiry is asked only for an EnquiryContainer. The flag is set before
		// super.entering(), so the display overrides below read this entry's value rather than the
		// last entry's.
		shownByTerminal = container instanceof EnquiryContainer && getHolder().doEnquiry( (EnquiryContainer) container );
		super.entering();
	}

	@Override
	protected void writeOnDisplayStrategy( String text )
	{
		// When the terminal shows the enquiry itself, nothing is written, so its own display is
		// not overwritten.
		if ( !shownByTerminal )
		{
			super.writeOnDisplayStrategy( text );
		}
	}

	@Override
	protected String getTextForDisplayStrategy()
	{
		// The handler is not asked when the terminal shows the enquiry.
		return shownByTerminal ? "" : handler.getText( getHolder(), getContainer(), previous );
	}
}
