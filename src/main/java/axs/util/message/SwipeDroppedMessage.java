package axs.util.message;

/**
 * Tells the terminal that the reader dropped a swipe.
 */
public class SwipeDroppedMessage extends Message {

	private static final long serialVersionUID = 1L;

	public SwipeDroppedMessage(Object sender) {
		// 65540 is group 1, type 4; with no payload, isEmpty is true.
		super(65540, sender, null);
	}
}
