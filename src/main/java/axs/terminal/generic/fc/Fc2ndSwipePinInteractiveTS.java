package axs.terminal.generic.fc;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;

/**
 * PIN entry for the second swipe of a combined or selector transit: on timeout the swipe is refused.
 */
public class Fc2ndSwipePinInteractiveTS extends FcPinInteractiveTS
{
	/**
	 * Built once and returned on every timeout; its flag is set, so its container, null unless
	 * set, goes to the next state.
	 */
	private final ContainerFsmEvent toControlFailed = new ContainerFsmEvent(TSMPool.TE_TO_CARD_INCORRECT, "to control failed", true);

	public Fc2ndSwipePinInteractiveTS( Integer id , String s , TerminalStateMachine machine )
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
