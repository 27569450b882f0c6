package axs.gate.sequence.base;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.gate.shells.BaseGateShell;

/**
 * Main sequence of a gate, watched by a director that restarts it with its terminals when they
 * stay in states that do not fit together.
 */
public abstract class BaseGateSequenceImpl extends BaseGateMachine
{
	private final SequenceGateDirector director = new SequenceGateDirector( this );

	protected BaseGateSequenceImpl( Integer id, String name, BaseGateShell shell )
	{
		super( id, name, shell );
	}

	@Override
	public void switchOn()
	{
		// The machine is switched on before the director starts watching it.
		super.switchOn();
		director.startControl();
	}

	@Override
	protected void stepChanged()
	{
		super.stepChanged();
		// The director is told of every step change, to judge whether states fit together.
		director.stateChange();
	}

	@Override
	public void terminate()
	{
		// The director is stopped first, so it cannot restart the sequence while it is being
		// terminated.
		director.terminate();
		super.terminate();
	}
}
