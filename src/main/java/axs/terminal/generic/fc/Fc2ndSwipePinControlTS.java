package axs.terminal.generic.fc;

import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;

/**
 * PIN control of the second swipe of a combined or selector transit: the swipe passes to transit
 * or is refused; none of the other outcomes of the first card apply here.
 */
public class Fc2ndSwipePinControlTS extends FcPinControlTS
{
	/**
	 * Gets this state, so getControlTS leads back to it.
	 */
	private final PinSpecificControl secondSwipePinSC = new PinSpecificControl( this )
	{
		@Override
		protected void control( Outcome outcome, boolean underDuress )
		{
			// Only the pass decides: a pass goes to transit, anything else to control failed.
			if ( outcome.getResult().isPass() )
				getControlTS().toTransit( outcome );
			else
				getControlTS().toControlFailed( outcome );
		}
	};

	public Fc2ndSwipePinControlTS( Integer id, String stateName, TerminalStateMachine machine )
	{ super( id, stateName, machine ); }

	@Override
	protected PinSpecificControl getSpecificControl()
	{ return secondSwipePinSC; }
}
