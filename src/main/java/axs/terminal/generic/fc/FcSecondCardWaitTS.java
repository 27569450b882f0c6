package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * Escorted transit: the terminal waits for the badge of the escort; on timeout the first card is
 * refused.
 */
public class FcSecondCardWaitTS extends FcInteractiveTS
{
	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent( TSMPool.TE_TO_CARD_INCORRECT, "to control failed", true );

	public FcSecondCardWaitTS( Integer id, String name, TerminalStateMachine machine )
	{
		super( id, name, machine, TgSettings.getInteractivePersistenceTimeout(), TSMPool.T_EVENT_TO_IDLE_FROM_BUSY );
	}

	@Override
	public void entering()
	{
		// the outcome of the first card goes with the timeout, so the refusal shows it
		toControlFailed.setContainer( getContainer() );
		// The refusal is set as the timeout transit before super.entering(), so this entry's wait
		// ends with it.
		setTimeoutTransit( toControlFailed );
		super.entering();
	}

	@Override
	public void exiting()
	{
		super.exiting();
		// super.exiting() runs first; the refusal is applied only after a real timeout with an
		// Outcome container.
		if ( isTimedOut() && getContainer() instanceof Outcome )
		{
			// no escort came: the first card is refused and its zone change undone
			Outcome outcome = (Outcome) getContainer();
			// The pass is cleared before the zone is reverted, so the revert works on a failed
			// result.
			outcome.getResult().setPass( false );
			ApbResolver.revertUserZone( outcome.getResult(), outcome.getTransaction() );
		}
	}

	@Override
	protected String getTextForDisplayStrategy()
	{
		return SentencesForDisplay.getText( 70 );
	}
}
