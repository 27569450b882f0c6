package axs.terminal.generic.fc;

import axs.terminal.Outcome;

/**
 * Strategy for the check a PIN control state performs; the state picks one by overriding
 * getSpecificControl.
 */
public abstract class PinSpecificControl
{
	/** owning control state */
	private final FcPinControlTS controlTS;

	protected PinSpecificControl( FcPinControlTS stateRef )
	{
		// Bound once at construction, so a strategy never serves another state.
		this.controlTS = stateRef;
	}

	/**
	 * Decides the next state from the outcome of the PIN check.
	 * @param flag the duress flag of the transaction, as passed by the PIN control state.
	 */
	protected abstract void control( Outcome outcome, boolean flag );

	/**
	 * Final, so subclasses reach the owning state only through this and cannot change it.
	 */
	public final FcPinControlTS getControlTS()
	{ return controlTS; }

}
