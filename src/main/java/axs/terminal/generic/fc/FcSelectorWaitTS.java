/*
 * Waits, with the interactive persistence timeout, for a selector operator's swipe after a user
 * was selected. On entry it uses the selection in the Outcome container to pick the timeout event,
 * hands that container on with it, and shows the selected sentence. On exit after a timeout of a
 * blocked selection, it refuses the user and reverts the zone change.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;

/**
 * A user picked by a selector waits for the swipe of a selector operator; on timeout a blocked
 * transit is refused, an unblocked one goes on.
 */
public class FcSelectorWaitTS extends FcInteractiveTS
{
	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent( TSMPool.TE_TO_CARD_INCORRECT, "to control failed", true );
	private final ContainerFsmEvent toTransit = new ContainerFsmEvent( TSMPool.TE_TO_TRANSIT, "to transit", true );

	public FcSelectorWaitTS( Integer id, String name, TerminalStateMachine machine )
	{
		super( id, name, machine, TgSettings.getInteractivePersistenceTimeout(), TSMPool.T_EVENT_TO_IDLE_FROM_BUSY );
	}

	private boolean isBlocked()
	{
		Object container = getContainer();
		// A container that is not an Outcome counts as blocked, so its timeout refuses.
		return !( container instanceof Outcome ) || ((Outcome) container).getSelection().isBlockTransit();
	}

	@Override
	public void entering()
	{
		ContainerFsmEvent onTimeout = isBlocked() ? toControlFailed : toTransit;
		// The chosen event carries the outcome, so the state it leads to, whether refusal or
		// transit, gets that outcome as its container.
		onTimeout.setContainer( getContainer() );
		setTimeoutTransit( onTimeout );
		getHolder().getLayoutShellManager().setSessionAdviseAndWriting( getTextForDisplayStrategy() );
		super.entering();
	}

	@Override
	public void exiting()
	{
		super.exiting();
		if ( isTimedOut() && isBlocked() && getContainer() instanceof Outcome )
		{
			Outcome outcome = (Outcome) getContainer();
			outcome.getResult().setPass( false );
			outcome.getTransaction().setTransactionPerformed( false );
			ApbResolver.revertUserZone( outcome.getResult(), outcome.getTransaction() );
		}
	}

	/** The "selected" sentence. */
	@Override
	protected String getTextForDisplayStrategy()
	{
		return SentencesForDisplay.getText( 91 );
	}
}
