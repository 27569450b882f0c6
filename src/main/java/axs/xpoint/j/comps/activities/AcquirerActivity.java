package axs.xpoint.j.comps.activities;

import axs.xpoint.j.comps.Magnet;

import java.awt.Component;

/**
 * Shows a content on the magnet and gives it the focus, so that the keys go to it.
 */
public class AcquirerActivity extends ContentActivity {

    public AcquirerActivity(Magnet magnet, Component content) {
        super(magnet, content);
    }

    @Override
    protected void shown(Component content) {
        // Only the focus owner gets the key events, so without this the keys would go elsewhere.
        content.requestFocus();
    }
}
