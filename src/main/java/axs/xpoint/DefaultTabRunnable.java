package axs.xpoint;

import axs.utilities.run.FlagImpl;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xpoint.j.comps.ItemPanels;

/**
 * Builds the tabs of the idle menu for the terminal (on the Swing thread).
 */
public class DefaultTabRunnable extends FlagNotifyRunnable {

    private final XpointTerminal terminal;

    public DefaultTabRunnable(XpointTerminal terminal, FlagImpl flag) {
        super(flag);
        this.terminal = terminal;
    }

    @Override
    protected void innerRun() {
        // Must run before StartXpointRunnableActivity, which puts the terminal's default tabs in
        // the main panel.
        terminal.setDefaultTabs(ItemPanels.tabs(terminal));
    }
}
