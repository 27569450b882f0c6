package axs.xpoint;

import axs.db.Transaction;
import axs.util.CardControl;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.utilities.basic.Activity;

/**
 * Checks the badge of the Xpoint session: when it cannot pass, the non-pass activity runs; the
 * post activity runs after the check in any case. The result of the check is returned.
 */
public class CardControlActivity implements Activity {

    private final XpointTerminal terminal;
    private final Activity nonPassActivity;
    private final Swipe swipe;
    private final Activity postAroundActivity;

    public CardControlActivity(XpointTerminal terminal, Activity nonPassActivity, Swipe swipe,
            Activity postAroundActivity) {
        this.terminal = terminal;
        this.nonPassActivity = nonPassActivity;
        this.swipe = swipe;
        this.postAroundActivity = postAroundActivity;
    }

    public Object perform() {
        Result result = null;
        try {
            if (null != swipe) {
                CardControl cardControl = new CardControl(terminal, new DbWrapper(terminal));
                // A check only: no anti-passback and no post message.
                cardControl.setAntiPassBackPerformed(false);
                cardControl.setPostMessageEnabled(false);
                result = cardControl.isValid(new Transaction(), swipe);
            }
        } catch (Throwable e) {
            Logger.printTrace(e);
        }

        // A null swipe also gives a null result, so the non-pass activity runs.
        if ((null == result || !result.isPass()) && null != nonPassActivity) {
            nonPassActivity.perform();
        }
        // Runs after the non-pass activity, whatever the outcome of the check.
        if (null != postAroundActivity) {
            postAroundActivity.perform();
        }
        // Null when there was no swipe or the check threw.
        return result;
    }
}
