/*
 * Strategy base for the green pass check: a subclass implements control(Outcome) and reaches its
 * owning control state through getControlTS.
 */
package axs.terminal.generic.fc;

import axs.terminal.Outcome;

public abstract class GreenPassSpecificControl
{
	protected GreenPassSpecificControl( FcGreenPassControlTS stateRef )
	{
		this.controlTS = stateRef;
	}

	/** owning control state */
	private final FcGreenPassControlTS controlTS;

	protected abstract void control( Outcome outcome );

	public final FcGreenPassControlTS getControlTS()
	{ return controlTS; }

}
