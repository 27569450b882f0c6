package axs.fieldcontroller.gate;

import axs.fieldcontroller.ControlMessage;
import axs.gate.shells.GateShell;
import axs.util.message.Message;
import axs.util.thread.IMessageFilter;

/**
 * Command filter of a gate: a mode command that asks for the mode the gate is already in is
 * dropped, so it does not wait in the queue for nothing.
 */
public class GateMessageFilter implements IMessageFilter
{
	private final GateShell gate;

	public GateMessageFilter( GateShell gate )
	{
		this.gate = gate;
	}

	/**
	 * Null messages are dropped and messages that are not control messages always pass. A mode
	 * command passes only when its value differs from the gate's current state of that mode.
	 * Unknown codes pass.
	 */
	@Override
	public boolean accept( Message message )
	{
		if ( message == null )
		{
			return false;
		}
		if ( !( message instanceof ControlMessage ) )
		{
			return true;
		}
		boolean value = ((ControlMessage) message).getValue();
		switch ( message.getCode() )
		{
			case 720897:
				return gate.isLock() != value;
			case 720898:
				return gate.isLockExit() != value;
			case 720899:
				return gate.isLockEntry() != value;
			case 720900:
				return gate.isOpen() != value;
			case 720901:
				return gate.isOpenExit() != value;
			case 720902:
				return gate.isOpenEntry() != value;
			case 720903:
				return gate.isEmergency() != value;
			case 720905:
				return gate.isOutOfOrder() != value;
			case 720907:
				return gate.isManualEntry() != value;
			case 720908:
				return gate.isManualExit() != value;
			default:
				return true;
		}
	}
}
