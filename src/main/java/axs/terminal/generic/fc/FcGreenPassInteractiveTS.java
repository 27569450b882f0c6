/*
 * Interactive state that shows display sentence 95 and, when its timer expires, moves to green
 * pass control carrying its own container.
 */
package axs.terminal.generic.fc;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.utilities.bundle.SentencesForDisplay;

public class FcGreenPassInteractiveTS extends FcInteractiveTS {

    public FcGreenPassInteractiveTS(Integer inputMask, String name, TerminalStateMachine machine) {
        super(inputMask, name, machine);
    }
    
    @Override
    public void entering() {
        // Built fresh on each entry, before super.entering() starts the timer, so the timeout
        // carries the current container.
        ContainerFsmEvent event = new ContainerFsmEvent(TSMPool.TE_TO_GREEN_PASS_CONTROL, "to green pass control", true);
        event.setContainer(getContainer());
        setTimeoutTransit(event);
        super.entering();
    }

    @Override
    public void exiting() {
        super.exiting();
    }

    @Override
    protected String getTextForDisplayStrategy() {
        return SentencesForDisplay.getText(95);
    }

}
