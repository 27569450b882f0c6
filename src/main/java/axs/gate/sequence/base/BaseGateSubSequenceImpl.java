package axs.gate.sequence.base;

import axs.gate.library.BaseGateMachine;
import axs.gate.shells.BaseGateShell;
import axs.utilities.basic.IdShop;

/**
 * A sequence running beside the main one of a gate (e.g. the presence logic): it gets every
 * signal of the main sequence and starts by entering its initial step.
 */
public abstract class BaseGateSubSequenceImpl extends BaseGateMachine
{
	protected BaseGateSubSequenceImpl( String name, BaseGateMachine parent, BaseGateShell shell )
	{
		// Named after its parent, for example "Gate1.presence" for the name "presence" under
		// parent "Gate1".
		super( IdShop.sellInteger(), parent.getName() + "." + name, shell );
	}

	@Override
	public void switchOn()
	{
		super.switchOn();
		// Entered after the machine is on; the main sequence does not enter its initial step here.
		getInitialStep().enter();
	}
}
