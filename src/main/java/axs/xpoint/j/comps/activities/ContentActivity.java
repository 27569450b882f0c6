package axs.xpoint.j.comps.activities;

import axs.utilities.basic.Activity;
import axs.xilo.XiloUtils;
import axs.xpoint.j.comps.Magnet;

import java.awt.Component;

/**
 * Shows a content on the magnet of the Xpoint (on the Swing thread).
 */
public class ContentActivity implements Activity {

    private final Magnet magnet;
    private final Component content;

    public ContentActivity(Magnet magnet, Component content) {
        this.magnet = magnet;
        this.content = content;
    }

    public Object perform() {
        // perform may run off the Swing thread, so the change is queued there and perform returns
        // null at once.
        XiloUtils.invokeLater(new Runnable() {
            public void run() {
                magnet.attract(content);
                // Run after attract, so the content is already on the magnet when a subclass acts
                // on it.
                shown(content);
            }
        });
        return null;
    }

    /** Called on the Swing thread once the content is shown. */
    protected void shown(Component content) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + content.getClass().getSimpleName() + "]";
    }
}
