package axs.xpoint4.event;

import java.util.EventListener;

/**
 * Told when the menu profile of the Xpoint changes.
 */
public interface ProfileChangeListener extends EventListener
{
	/**
	 * Called after each profile change.
	 */
	void profileChanged( ProfileChangeEvent event );
}
