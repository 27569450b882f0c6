package axs.terminal.generic.fc;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;

/**
 * PIN entry for the second card of an escorted transit: on timeout the pair is refused.
 */
public class FcSecondCardPinInteractiveTS extends FcPinInteractiveTS
{
	/**
	 * Built once and reused as the timeout event on every entry into this state.
	 */
	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to control failed", true);

	public FcSecondCardPinInteractiveTS( Integer id , String s , TerminalStateMachine machine )
	{
		super( id , s , machine );
	}

	/**
	 * This step has no multi-card or escort exit: a timeout always refuses.
	 */
	@Override
	protected ContainerFsmEvent getTimeoutStrategy()
	{
		return toControlFailed;
	}
}
