package axs.xpoint4.controller.notification;

/**
 * A note shown on the screen (e.g. the transit counter); it stays until it is discarded.
 */
public interface Note
{
	/**
	 * Takes the note off the screen.
	 */
	void discard();
}
