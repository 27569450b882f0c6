package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;

/**
 * Control of the second card of an escorted transit; only the specific control strategy differs
 * from the card control.
 */
public class FcSecondCardControlTS extends FcControlTS
{
	/**
	 * One strategy instance per state, bound to this state for its whole life.
	 */
	private final SpecificControl secondCardSC = new SecondCardSpecificControl( this );

	public FcSecondCardControlTS( Integer id, String stateName, TerminalStateMachine machine )
	{ super( id, stateName, machine ); }

	/**
	 * The same bound instance is returned on every call, so the base control runs the second-card
	 * check in place of its own.
	 */
	@Override
	protected SpecificControl getSpecificControl()
	{ return secondCardSC; }
}
