package axs.xpoint4.sm;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * An identified user started a control that needs a badge: the Xpoint waits for the swipe, which
 * goes to the Xpoint control; the timeout ends it through the processing.
 */
public class FcXpoint4SimulWaitTS extends FcInteractiveTS implements InteractiveState
{
	public FcXpoint4SimulWaitTS( Integer id, String name, TerminalStateMachine machine )
	{
		// The timeout leads to the Xpoint processing, not to idle as in the card wait, so the
		// control already started is ended there.
		super( id, name, machine, TgSettings.getInteractivePersistenceTimeout(),
				new ContainerFsmEvent( TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true ) );
	}

	/** The "swipe your badge" sentence. */
	@Override
	protected String getTextForDisplayStrategy()
	{
		return SentencesForDisplay.getText( 16 );
	}
}
