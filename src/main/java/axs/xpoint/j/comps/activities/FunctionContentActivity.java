/*
 * An activity that, when performed, defers through XiloUtils.invokeLater a swap of the main
 * panel's function area to the given content. It returns null without waiting for the swap.
 */
package axs.xpoint.j.comps.activities;

import axs.utilities.basic.Activity;
import axs.xilo.XiloUtils;
import axs.xpoint.j.comps.custom.MainXpPanel;

import java.awt.Component;

/**
 * Puts a content in the function key area of the main panel.
 */
public class FunctionContentActivity implements Activity {

    private final MainXpPanel panel;
    private final Component content;

    public FunctionContentActivity(MainXpPanel panel, Component content) {
        this.panel = panel;
        this.content = content;
    }

    public Object perform() {
        XiloUtils.invokeLater(new Runnable() {
            public void run() {
                panel.change(MainXpPanel.FUNCTIONS, content);
            }
        });
        return null;
    }
}
