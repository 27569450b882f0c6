package axs.util.message;

/**
 * A swipe that no reader read: made from a plate, a face or a converted code, on behalf of the
 * given acronym handler (may be null).
 */
public class VirtualSwipeMessage extends Message implements AcronymHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient: after deserialization the acronym is empty, while the swipe message is serialized
	 * with it.
	 */
	private final transient AcronymHandler acronymHandler;
	private final SwipeMessage swipeMessage;

	public VirtualSwipeMessage(AcronymHandler acronymHandler, Swipe swipe) {
		// The inner swipe message gets the same handler as sender, so both report the same
		// acronym.
		this(acronymHandler, new SwipeMessage(acronymHandler, swipe));
	}

	public VirtualSwipeMessage(AcronymHandler acronymHandler, SwipeMessage swipeMessage) {
		super(1310721, acronymHandler, swipeMessage);
		this.acronymHandler = acronymHandler;
		this.swipeMessage = swipeMessage;
	}

	public AcronymHandler getAcronymHandler() {
		return acronymHandler;
	}

	public SwipeMessage getSwipeMessage() {
		return swipeMessage;
	}

	public Swipe getSwipe() {
		// Null only when built with a null swipe message.
		return swipeMessage == null ? null : swipeMessage.getSwipe();
	}

	public String getAcronym() {
		return acronymHandler == null ? "" : acronymHandler.getAcronym();
	}
}
