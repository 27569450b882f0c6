package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;

/**
 * PIN control of the second card of an escorted transit; only the specific control strategy
 * differs from the PIN control.
 */
public class FcSecondCardPinControlTS extends FcPinControlTS
{
	/**
	 * One strategy instance per state, bound to this state for its whole life.
	 */
	private final PinSpecificControl secondCardPinSC = new SecondCardPinSpecificControl( this );

	public FcSecondCardPinControlTS( Integer id, String stateName, TerminalStateMachine machine )
	{ super( id, stateName, machine ); }

	/**
	 * The same bound instance is returned on every call, so the base PIN control runs the
	 * second-card check in place of its own.
	 */
	@Override
	protected PinSpecificControl getSpecificControl()
	{ return secondCardPinSC; }
}
