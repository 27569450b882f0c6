package axs.xilo;

import axs.interfaces.local.support.Displayer;
import axs.util.logger.Logger;
import axs.xpoint.enveloper.EnvelopContainer;

/**
 * Display configuration of the Xpoint sent from the field: shows or hides a menu item.
 */
public class FieldXpointDisplayer implements Displayer {

    /** Option that hides the item; any other shows it. */
    public static final int OPTION_HIDE = 0;

    private final EnvelopContainer container;

    public FieldXpointDisplayer(EnvelopContainer container) {
        this.container = container;
    }

    /**
     * @param index  id of the menu item
     * @param option {@link #OPTION_HIDE} to hide it, anything else to show it
     */
    public void configure(int index, int option) {
        // The log text is built only when logging is on.
        if (Logger.isEnabled()) {
            Logger.xpointMenuReport("Field display: item #" + index + " option " + option);
        }
        // Only 0 hides: any other option, negative ones included, makes the item visible.
        container.setItemVisible(index, OPTION_HIDE != option);
    }
}
