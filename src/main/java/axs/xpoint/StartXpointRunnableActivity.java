package axs.xpoint;

import axs.db.types.xpoint.XPointConfig;
import axs.util.logger.Logger;
import axs.util.properties.TgSettings;
import axs.utilities.run.FlagImpl;
import axs.utilities.run.FlagNotifyRunnable;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.MainXpPanel;
import axs.xpoint.j.comps.custom.Xpoint;
import axs.xpoint.whiteboard.Whiteboard;

import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Builds the interface of a classic Xpoint on the Swing thread: its timers, its menus and its
 * window; the flag is raised when done.
 */
public class StartXpointRunnableActivity extends FlagNotifyRunnable {

    /** Tick of the terminal when the configuration gives no inactivity timeout. */
    private static final int DEFAULT_INACTIVITY_MILLIS = 30000;
    /** Delay of a delayed refresh when the configuration gives no session message timeout. */
    private static final int DEFAULT_REFRESH_MILLIS = 3000;

    private final XpointTerminal terminal;
    private final JFrame frame;
    private final Whiteboard whiteboard;
    private final int id;

    public StartXpointRunnableActivity(XpointTerminal terminal, JFrame frame, Whiteboard whiteboard,
            int id, FlagImpl flag) {
        super(flag);
        this.terminal = terminal;
        this.frame = frame;
        this.whiteboard = whiteboard;
        this.id = id;
    }

    @Override
    protected void innerRun() {
        XPointConfig config = terminal.getSafeXPointConfig();

        // The slow timer goes back to idle after the inactivity timeout and checks the time
        // models; the fast one makes the delayed refreshes.
        int inactivity = config.getInactivityTimeoutMillis();
        // A configured value of 0 or less counts as none: for example, -1 gives a 30000 ms tick.
        Timer timer = new Timer((inactivity > 0) ? inactivity : DEFAULT_INACTIVITY_MILLIS, terminal);
        int refresh = config.getSessionMessageTimeoutMillis();
        // Same rule: with 0 configured the delay is 3000 ms.
        Timer fastTimer = new Timer((refresh > 0) ? refresh : DEFAULT_REFRESH_MILLIS, terminal);
        // One-shot: it fires once per start instead of ticking.
        fastTimer.setRepeats(false);
        // The terminal is the action listener of both timers; only the slow one is started, and
        // only at the end.
        terminal.setTimer(timer);
        terminal.setFastTimer(fastTimer);

        Xpoint xpoint = Iks.createXpoint(terminal);
        // The idle functions and tabs must already be built by their runnables.
        xpoint.getMainXpPanel().change(MainXpPanel.FUNCTIONS, terminal.getDefaultFunctions());
        xpoint.getMainXpPanel().change(terminal.getDefaultTabs());

        // A totem shows its own layout on the whiteboard instead of the menus.
        if (!TgSettings.isTemporaryTotemJob()) {
            whiteboard.put(xpoint.getRoot());
        }
        frame.setTitle("Xpoint #" + id);
        // In a headless environment the window is not shown, but the rest of the start still runs.
        if (!GraphicsEnvironment.isHeadless()) {
            frame.setVisible(true);
        }
        xpoint.resetFocus();
        // Started last, after the window and the focus are in place.
        timer.start();

        if (Logger.isEnabled()) {
            Logger.xpointReport("Xpoint #" + id + " started.");
        }
    }
}
