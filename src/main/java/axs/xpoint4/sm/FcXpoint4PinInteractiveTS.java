package axs.xpoint4.sm;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcPinInteractiveTS;

/**
 * PIN entry of the Xpoint identification; on timeout the refused outcome goes to the processing.
 */
public class FcXpoint4PinInteractiveTS extends FcPinInteractiveTS implements InteractiveState
{
	/**
	 * Built once per state and returned on every timeout; it leads to the Xpoint processing
	 * instead of idle.
	 */
	private final ContainerFsmEvent toProcessing = new ContainerFsmEvent( TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true );

	public FcXpoint4PinInteractiveTS( Integer id, String name, TerminalStateMachine machine )
	{
		super( id, name, machine );
	}

	@Override
	protected ContainerFsmEvent getTimeoutStrategy()
	{
		return toProcessing;
	}
}
