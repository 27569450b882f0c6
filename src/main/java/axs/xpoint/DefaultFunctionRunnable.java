package axs.xpoint;

import axs.utilities.run.FlagImpl;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xpoint.j.comps.ItemPanels;

/**
 * Builds the function keys of the idle menu for the terminal (on the Swing thread).
 */
public class DefaultFunctionRunnable extends FlagNotifyRunnable {

    private final XpointTerminal terminal;

    public DefaultFunctionRunnable(XpointTerminal terminal, FlagImpl flag) {
        super(flag);
        this.terminal = terminal;
    }

    @Override
    protected void innerRun() {
        // Must run before StartXpointRunnableActivity, which puts the terminal's default functions
        // in the main panel.
        terminal.setDefaultFunctions(ItemPanels.functions(terminal));
    }
}
