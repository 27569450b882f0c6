/*
 * Interactive PIN entry state: on entry it picks the event to fire on timeout, attaches the
 * current container to it, then marks the holder as waiting for a PIN. On exit it clears that flag
 * and, only when the state timed out, forces the Outcome to a failed result with code 54 and
 * reverts the user zone through ApbResolver. The timeout event is chosen anew on each entry, so it
 * follows the session and outcome present at that moment.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.Debugger;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.bundle.SentencesForDisplay;

public class FcPinInteractiveTS extends FcInteractiveTS
{
	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT , "to control failed" , true);
	private final ContainerFsmEvent toMultiCardWait = new ContainerFsmEvent(TSMPool.TE_TO_MULTI_CARD_WAITING , "to wait state (wait for other cards)." , true);
	private final ContainerFsmEvent toEscort = new ContainerFsmEvent(TSMPool.TE_ESCORT , "to escort (wait for second swipe)" , true);

	public FcPinInteractiveTS( Integer id , String s , TerminalStateMachine machine)
	{
		super( id , s , machine , TgSettings.getInteractivePinPersistenceTimeout() , TSMPool.T_EVENT_TO_IDLE_FROM_BUSY );
	}

	/**
	 * An active multi-semi-auto session wins over everything else; escort is chosen only when the
	 * holder manages escort, the result requires it and the machine can take TE_ESCORT, otherwise
	 * the timeout leads to control failed.
	 */
	protected ContainerFsmEvent getTimeoutStrategy()
	{
		if ( getHolder().getMultiSemiAutoSessionData().getSession() != null )
		{
			return toMultiCardWait;
		}
		else
		{
			Outcome outcome = (Outcome) getContainer();

			if ( getHolder().isEscortManaged() && outcome.getResult().isEscortRequired() && getMachine().isValidTransit(TSMPool.TE_ESCORT) )
			{
				return toEscort;
			}
			else
			{
				return toControlFailed;
			}
		}
	}

	@Override
	public void entering()
	{
		ContainerFsmEvent tos = getTimeoutStrategy();
		// The three events are reused instance fields, so the container must be set again on every
		// entry.
		tos.setContainer (getContainer());
		setTimeoutTransit(tos);

		super.entering();

		getHolder().togglePin();
		getHolder().setPinRequested( true );
	}

	@Override
	public void exiting()
	{
		getHolder().setPinRequested( false );
		super.exiting();

		if (isTimedOut())
		{
			logger.error("TIMEOUT -> FORCE WRONG PIN CODE");

			// cast container as Outcome
			Outcome cont = (Outcome) getContainer();

			// The same code 54 goes to both the result and the transaction, together with pass
			// false, before the user zone is reverted.
			cont.getResult().setResult((short) 54);
			cont.getResult().setPass(false);
			cont.getTransaction().setResult((short) 54);

			ApbResolver.revertUserZone( cont.getResult() , cont.getTransaction() );

		}
	}

	@Override
	protected String getTextForDisplayStrategy()
	{
		// The prompt text is looked up by index 13.
		return SentencesForDisplay.getText(13);
	}

	private static final Debugger logger = Logger.getDebugger("Terminal.MachineEvent");
}
