/*
 * Checks a swiped card's rights for the Xpoint terminal, using one of two specific controls picked
 * by setStrictControls, and sends both a passed and a failed control to Xpoint processing through
 * one shared event.
 */
package axs.xpoint4.sm;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.XpointIdentificationSpecificControl;
import axs.terminal.generic.fc.XpointNoTransitSpecificControl;
import axs.util.CardControl;

/**
 * Control a swiped card to check its rights.
 * 
 */
public class FcXpoint4ControlTS extends FcControlTS implements InteractiveState {

	private final ContainerFsmEvent toProcessing = new ContainerFsmEvent(
			TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true);

	private final SpecificControl identificationControl = new XpointIdentificationSpecificControl(this);
	private final SpecificControl noTransitControl = new XpointNoTransitSpecificControl(this);
	private SpecificControl currentControl = noTransitControl;

	public FcXpoint4ControlTS(Integer indexValue, String reason, TerminalStateMachine TSM) {
		super(indexValue, reason, TSM);
	}
	
	@Override
	protected SpecificControl getSpecificControl() {
		return currentControl;
	}

	/**
	 * Strict mode enables authorization control, anti-pass-back and message posting, disables
	 * activity enquiry, and uses the no-transit control; lenient mode inverts all four flags and
	 * uses the identification control. Without a card control, only the choice of control changes.
	 */
	public void setStrictControls(boolean strict) {
		CardControl cardControl = getCardControl();
		if (cardControl != null) {
			cardControl.setActivityEnquiry(!strict);
			cardControl.setControlOnAuthorization(strict);
			cardControl.setAntiPassBackPerformed(strict);
			cardControl.setPostMessageEnabled(strict);
		}
		currentControl = strict ? noTransitControl : identificationControl;
	}

	@Override
	protected ContainerFsmEvent getTransitEventStrategy() {
		return toProcessing;
	}

	@Override
	protected ContainerFsmEvent getControlFailedEventStrategy() {
		return toProcessing;
	}

}
