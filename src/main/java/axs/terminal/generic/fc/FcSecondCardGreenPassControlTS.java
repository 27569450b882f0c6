/*
 * Green pass control state for the second card: it reuses FcGreenPassControlTS and only supplies a
 * SecondCardGreenPassSpecificControl bound to this state.
 */
package axs.terminal.generic.fc;

import axs.terminal.TerminalStateMachine;

public class FcSecondCardGreenPassControlTS extends FcGreenPassControlTS
{
	private final GreenPassSpecificControl gpSC = new SecondCardGreenPassSpecificControl( this );

	public FcSecondCardGreenPassControlTS( Integer id, String stateName, TerminalStateMachine machine)
	{ super( id, stateName, machine ); }

	@Override
	protected GreenPassSpecificControl getSpecificControl()
	{ return gpSC; }

}
