/*
 * Runs the green pass check for the Xpoint terminal and, whatever its outcome, hands that outcome
 * to Xpoint processing instead of continuing the generic green pass flow.
 */
package axs.xpoint4.sm;

import axs.field.daemon.apb.ApbResolver;
import axs.statemachine.ContainerFsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcGreenPassControlTS;
import axs.terminal.generic.fc.GreenPassSpecificControl;

public class FcXpoint4GreenPassControlTS
		extends
			FcGreenPassControlTS
			implements
				InteractiveState {

	private final ContainerFsmEvent toProcessing = new ContainerFsmEvent(
			TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true);

	private final GreenPassSpecificControl xpointProcessingSC = new GreenPassSpecificControl(
			this) {

		@Override
		protected void control(Outcome xpointOut) {
			// revert user zone if read into in Xpoint FC before green pass check.preserve flow in Xpoint processing
			ApbResolver.revertUserZone(xpointOut.getResult(),
					xpointOut.getTransaction());
			// The outcome travels in the event's container; the event object is reused, so each
			// call overwrites the container of the previous one.
			toProcessing.setContainer(xpointOut);
			getControlTS().getMachine().transit(toProcessing, true);
		};
	};

	public FcXpoint4GreenPassControlTS(Integer indexValue, String reason,
			TerminalStateMachine TSM) {
		super(indexValue, reason, TSM);
	}

	@Override
	protected GreenPassSpecificControl getSpecificControl() {
		return xpointProcessingSC;
	}
}
