package axs.utilities.action;

import axs.db.daemon.ActionScheduler;
import axs.utilities.basic.Activity;

/**
 * Starts an action of the action scheduler.
 */
public class ActionActivity implements Activity {

    private final int actionId;

    public ActionActivity(final int actionId) {
        this.actionId = actionId;
    }

    /** Boolean.TRUE when the action was started. */
    @Override
    public Object perform() {
        return Boolean.valueOf(ActionScheduler.runAction(actionId));
    }

    @Override
    public String toString() { return "ActionActivity[" + actionId + "]"; }
}
