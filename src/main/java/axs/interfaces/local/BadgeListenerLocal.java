package axs.interfaces.local;

import axs.util.message.SwipeMessage;

/**
 * Listener for Linkable components
 */
public interface BadgeListenerLocal {
    
    /**
     * Called for each badge swipe delivered to the listener.
     */
    void onBadgeRead(SwipeMessage message);
}
