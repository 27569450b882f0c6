package axs.xpoint4.event;

import java.util.EventListener;

/**
 * Told when the user stops acting on the touch screen.
 */
public interface InteractionListener extends EventListener
{
	/**
	 * Called once for each timeout fired.
	 */
	void interactionTimeout( InteractionEvent event );
}
