/*
 * Runs the PIN check for the Xpoint terminal, reverts the user zone, then routes the outcome
 * either to the green pass step or straight to Xpoint processing. The strict flag is set from
 * outside and decides whether the green pass step can be reached at all; it stays false until it
 * is set.
 */
package axs.xpoint4.sm;

import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcPinControlTS;
import axs.terminal.generic.fc.PinSpecificControl;

public class FcXpoint4PinControlTS extends FcPinControlTS implements
		InteractiveState {

	private final ContainerFsmEvent toGreenPass = new ContainerFsmEvent(
			TSMPool.TE_TO_GREEN_PASS_INTERACTIVE, "to green pass processing", true),
			toProcessing = new ContainerFsmEvent(
			TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true);

	private final PinSpecificControl xpointSC = new PinSpecificControl(this) {

		@Override
		protected void control(Outcome xpointOut, boolean pinControlSuccess) {
			// revert user zone if read into in Xpoint FC before pin check. preserve flow in Xpoint processing
			ApbResolver.revertUserZone(xpointOut.getResult(),
					xpointOut.getTransaction());
			// Green pass is chosen only when strict, passed and flagged for a green pass check.
			// For example, a strict, passing result without the check goes to processing, and
			// every non-strict case does too.
			ContainerFsmEvent toNext = strictControls
					&& xpointOut.getResult().isPass()
					&& xpointOut.isGreenPassCheck() ? toGreenPass : toProcessing;
			toNext.setContainer(xpointOut);
			getControlTS().getMachine().transit(toNext, true);
		};
	};
	
	private boolean strictControls;

	public FcXpoint4PinControlTS(Integer indexValue, String reason,
			TerminalStateMachine TSM) {
		super(indexValue, reason,TSM);
	}
	
	@Override
	protected PinSpecificControl getSpecificControl() {
		return xpointSC;
	}
	
	public void setStrictControls(boolean strictControls) {
		this.strictControls = strictControls;
	}
}
