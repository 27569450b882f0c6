package axs.xpoint.common.control.internal;

/**
 * Sends to the terminal a swipe made from the screen (a card chosen in a list) instead of a
 * reader.
 */
public interface VirtualSwipeSender
{
	/** Sends the swipe of the card code; errorType tells the kind of swipe (0 a regular one). */
	void sendVirtualSwipe( String cardCode, byte errorType );
}
