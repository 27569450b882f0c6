package axs.xpoint.j.comps.activities;

import axs.utilities.basic.Activity;
import axs.xilo.XiloUtils;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.MainXpPanel;

import java.awt.Component;

/**
 * Puts a content in the tab area of the main panel. While an interactive content is shown, the
 * terminal does not reload its menus under the user.
 */
public class InteractiveContentActivity implements Activity {

    private final MainXpPanel panel;
    private final Component content;
    private final boolean interactive;

    public InteractiveContentActivity(MainXpPanel panel, Component content, boolean interactive) {
        this.panel = panel;
        this.content = content;
        this.interactive = interactive;
    }

    public Object perform() {
        // The flag is set at once on the calling thread, before the queued change below; with no
        // running interface it is skipped.
        if (null != Iks.getController()) {
            Iks.getController().setIdleInteractive(interactive);
        }
        XiloUtils.invokeLater(new Runnable() {
            public void run() {
                panel.change(content);
            }
        });
        return null;
    }
}
