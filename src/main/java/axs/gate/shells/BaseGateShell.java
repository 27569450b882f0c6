package axs.gate.shells;

/**
 * A gate driven by a sequence of steps: the inputs, outputs and card readings the sequence
 * commands act on, and the transit reports it gives back.
 */
public interface BaseGateShell extends GateShell
{
	/** True when the input of the given index of the gate is active. */
	boolean isInputOn( int index );

	/** Switches the output of the given index of the gate on (true) or off. */
	void setOutput( int index, boolean on );

	/** Gives a pulse on the output of the given index of the gate. */
	void pulseOutput( int index );

	/** Allows or prevents the card reading on one side (entry true) of the gate. */
	void setReadingAllowed( boolean entry, boolean allowed );

	/** Drops the swipes read and not yet processed. */
	void clearEnqueuedSwipes();

	/** True when a transit in entry may start now (no lock, manual or special mode on entry). */
	boolean isEntryAllowed();

	/** True when a transit in exit may start now. */
	boolean isExitAllowed();

	/** The transit went through the gate. */
	void notifyDoorPassed();

	/** The transit granted in the given direction was not done. */
	void notifyTransitNotPerformed( boolean entry );

	/** The gate closed again after a transit (done or not). */
	void notifyTransited();
}
