package axs.util.message;

/**
 * A PIN typed on a keyboard, carried as a swipe.
 */
public class PinMessage extends Message {

	private static final long serialVersionUID = 1L;

	public PinMessage(Object sender, Swipe swipe) {
		// 393218 is group 6, type 2; the PIN travels as a swipe payload.
		super(393218, sender, swipe);
	}
}
