/*
 * Builds the touch-mode state machine of an Xpoint terminal by adding the Xpoint states to the
 * generic ones and wiring their transitions. A swipe leads from Xpoint interactive through card
 * control and optional PIN and green pass steps to Xpoint processing, which moves on to busy,
 * idle, card incorrect or identified. It also pushes the strict-control setting into the control
 * and PIN control states, widens what counts as idle, and keeps the terminal's interactive flag in
 * step with whether the current state is an InteractiveState.
 */
package axs.xpoint4.sm;

import axs.terminal.generic.fc.FcGreenPassInteractiveTS;
import axs.terminal.generic.fc.FcTSM;
import axs.xpoint4.XpointTerminal;

/**
 * Used for Xpoint terminal in touch mode
 * 
 * 
 */
public class XpointTouchTSM extends FcTSM {

	public XpointTouchTSM(Integer indexValue, String reason,
			XpointTerminal xpoint) {
		super(indexValue, reason, xpoint);
	}

	@Override
	public void loadStates(Object incidence) {
		// The generic states load first and the Xpoint states are added alongside them;
		// setStrictXpointControls looks up and casts two of these states, so it relies on this
		// method having run.
		super.loadStates(incidence);
		addState(new FcXpoint4InteractiveTS(TS_XPOINT_INTERACTIVE, "Xpoint interactive", this));
		addState(new FcXpoint4ControlTS(TS_XPOINT_CONTROL,"Xpoint control", this));
		addState(new FcXpoint4PinInteractiveTS(TS_XPOINT_PIN_INTERACTIVE,
				"Xpoint pin interactive", this));
		addState(new FcXpoint4PinControlTS(TS_XPOINT_PIN_CONTROL,
				"Xpoint pin control", this));
		addState(new FcGreenPassInteractiveTS(TS_XPOINT_GREEN_PASS_INTERACTIVE, 
				"Xpoint green pass interactive", this));
		addState(new FcXpoint4GreenPassControlTS(TS_XPOINT_GREEN_PASS_CONTROL, 
				"Xpoint green pass control", this));
		addState(new FcXpoint4ProcessingTS(TS_XPOINT_PROCESSING, "Xpoint processing", this));
		addState(new FcXpoint4IdentifiedTS(TS_XPOINT_IDENTIFIED, "Xpoint identified", this));

		addState(new FcXpoint4SimulWaitTS(TS_XPOINT_SIMUL_CONTROL, "Xpoint swipe wait", this));
		addState(new FcXpoint4CardWaitTS(TS_XPOINT_CARD_WAIT, "Xpoint card wait", this));

	}

	@Override
	protected void transitionsStrategy() {
		// Each insert pairs a source state and an event with a target state; the generic
		// transitions go in first, then the Xpoint paths.
		super.transitionsStrategy();

		getIncidence().insert(TS_IDLE, TE_TO_XPOINT_INTERACTIVE,
				TS_XPOINT_INTERACTIVE);

		getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_BADGE_SWIPED,
				TS_XPOINT_CONTROL);
		getIncidence().insert(TS_XPOINT_CONTROL, TE_TO_PIN_INTERACTIVE,
				TS_XPOINT_PIN_INTERACTIVE);
		getIncidence().insert(TS_XPOINT_PIN_INTERACTIVE, TE_TO_PIN_CONTROL,
				TS_XPOINT_PIN_CONTROL);
		getIncidence().insert(TS_XPOINT_CONTROL, TE_TO_PIN_CONTROL,//pin not required
				TS_XPOINT_PIN_CONTROL);
		getIncidence().insert(TS_XPOINT_CONTROL, TE_TO_GREEN_PASS_INTERACTIVE,
				TS_XPOINT_GREEN_PASS_INTERACTIVE);
		getIncidence().insert(TS_XPOINT_PIN_CONTROL, TE_TO_GREEN_PASS_INTERACTIVE,
				TS_XPOINT_GREEN_PASS_INTERACTIVE);
		//direct processing
		getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_TO_IDLE_FROM_BUSY,
				TS_XPOINT_PROCESSING);
		getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_BADGE_SWIPE_DROPPED,
				TS_XPOINT_PROCESSING);
		getIncidence().insert(TS_XPOINT_INTERACTIVE, TE_TO_XPOINT_PROCESSING,
				TS_XPOINT_PROCESSING);
		getIncidence().insert(TS_XPOINT_CONTROL, TE_TO_XPOINT_PROCESSING,
				TS_XPOINT_PROCESSING);
		getIncidence().insert(TS_XPOINT_PIN_INTERACTIVE,
				TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);
		getIncidence().insert(TS_XPOINT_PIN_CONTROL, TE_TO_XPOINT_PROCESSING,
				TS_XPOINT_PROCESSING);
		getIncidence().insert(TS_IDLE, TE_TO_XPOINT_PROCESSING,
				TS_XPOINT_PROCESSING);
		//green pass interactive abort
		getIncidence().insert(TS_XPOINT_GREEN_PASS_INTERACTIVE, TE_TO_IDLE_FROM_BUSY,
				TS_XPOINT_PROCESSING);
		getIncidence().insert(TS_XPOINT_GREEN_PASS_INTERACTIVE, TE_TO_GREEN_PASS_CONTROL,
				TS_XPOINT_GREEN_PASS_CONTROL);
		getIncidence().insert(TS_XPOINT_GREEN_PASS_CONTROL, TE_TO_XPOINT_PROCESSING,
				TS_XPOINT_PROCESSING);
		//->busy
		getIncidence().insert(TS_XPOINT_PROCESSING, TE_TO_BUSY,
				TS_BUSY);
		getIncidence().insert(TS_XPOINT_PROCESSING, TE_TO_IDLE_FROM_BUSY,
				TS_IDLE);
		getIncidence().insert(TS_XPOINT_PROCESSING, TE_TO_CARD_INCORRECT,
				TS_CARD_INCORRECT);
		getIncidence().insert(TS_XPOINT_PROCESSING, TE_XPOINT_START,
				TS_XPOINT_IDENTIFIED);

		getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_TO_IDLE_FROM_BUSY, TS_IDLE);

		// simultaneous card control
		getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_TO_XPOINT_PROCESSING, TS_XPOINT_PROCESSING);
		// A second swipe while identified goes to the generic card control. TE_TO_SIMUL_CONTROL
		// instead waits in the swipe-wait state, whose swipe then re-enters Xpoint control.
		getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_SIMUL_SWIPE, TS_CARD_CONTROL);
		getIncidence().insert(TS_XPOINT_IDENTIFIED, TE_TO_SIMUL_CONTROL, TS_XPOINT_SIMUL_CONTROL);
		getIncidence().insert(TS_XPOINT_SIMUL_CONTROL, TE_SIMUL_SWIPE, TS_XPOINT_CONTROL);

		//card wait
		getIncidence().insert(TS_IDLE, TE_TO_XPOINT_CARD_WAIT, TS_XPOINT_CARD_WAIT);
		getIncidence().insert(TS_XPOINT_CARD_WAIT, TE_TO_IDLE_FROM_BUSY, TS_IDLE);
		// A swipe in card wait goes to the generic card control rather than Xpoint control, and a
		// dropped swipe returns to idle.
		getIncidence().insert(TS_XPOINT_CARD_WAIT, TE_BADGE_SWIPED,
				TS_CARD_CONTROL);
		getIncidence().insert(TS_XPOINT_CARD_WAIT, TE_BADGE_SWIPE_DROPPED, TS_IDLE);
	}

	/**
	 * Both casts assume loadStates has added these states under these indexes. The PIN state only
	 * stores the flag, while the control state also changes its card-control flags.
	 */
	public void setStrictXpointControls(boolean strictControls) {
		((FcXpoint4ControlTS) getState(TS_XPOINT_CONTROL)).setStrictControls(strictControls);
		((FcXpoint4PinControlTS) getState(TS_XPOINT_PIN_CONTROL)).setStrictControls(strictControls);
	}

	@Override
	public boolean isIdle() {
		// Besides the generic idle states, the waiting, interactive, processing and identified
		// Xpoint states count as idle; Xpoint control, PIN control, green pass control and swipe
		// wait are not added here.
		return super.isIdle()
				|| TS_XPOINT_INTERACTIVE.equals(getCurrentState().getIndexValue())
				|| TS_XPOINT_CARD_WAIT.equals(getCurrentState().getIndexValue())
				|| TS_XPOINT_PIN_INTERACTIVE.equals(getCurrentState()
						.getIndexValue())
				|| TS_XPOINT_GREEN_PASS_INTERACTIVE.equals(getCurrentState()
						.getIndexValue())
				|| TS_XPOINT_PROCESSING.equals(getCurrentState()
						.getIndexValue())
				|| TS_XPOINT_IDENTIFIED.equals(getCurrentState().getIndexValue());
	}

	@Override
	protected void always() {
		super.always();
		// Compares the previous and current states on each transition: leaving an InteractiveState
		// for a non-interactive one clears the holder's interactive flag, and the reverse sets it.
		// A move between two states of the same kind leaves the flag unchanged.
		boolean from = getPreviousState() instanceof InteractiveState;
		boolean to = getCurrentState() instanceof InteractiveState;
		if (from && !to) {
			getHolder().setInteractive(false);
		} else if (!from && to) {
			getHolder().setInteractive(true);
		}
	}
	
	@Override
	public XpointTerminal getHolder() {
		return (XpointTerminal) super.getHolder();
	}

}
