package axs.interfaces;

import axs.db.types.ITerminalBehavior;

/**
 * Card controller held by a bean, with the behaviors of both ways.
 */
public interface IBeanCardControl extends CardController {

    /**
     * This is the behavior for the entry way; getBehaviorExit gives the one for the exit way.
     */
    ITerminalBehavior getBehaviorEntry();

    ITerminalBehavior getBehaviorExit();
}
