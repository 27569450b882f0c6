package axs.xpoint.j.comps.custom;

import axs.utilities.basic.Activity;
import axs.utilities.bundle.SentencesForDisplay;
import axs.xpoint.j.comps.TextViewXpPanel;

/**
 * Asks for the badge that ends the session; the exit key leaves without it.
 */
public class SecondSwipeTextViewXpPanel extends TextViewXpPanel {

    private static final long serialVersionUID = 1L;

    public SecondSwipeTextViewXpPanel(Activity exitActivity) {
        // 16: the "swipe your badge" sentence.
        super(true, exitActivity, SentencesForDisplay.getText(16), true, false);
    }
}
