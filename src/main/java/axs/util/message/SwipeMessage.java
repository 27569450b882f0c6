package axs.util.message;

/**
 * A badge read: the swipe and the reader that sent it.
 */
public class SwipeMessage extends Message implements AcronymHandler {

	private static final long serialVersionUID = 1L;

	public SwipeMessage(Object sender, Swipe swipe) {
		super(65537, sender, swipe);
	}

	public Swipe getSwipe() {
		return (Swipe) getMessage();
	}

	/**
	 * The acronym of the reader that sent the swipe, empty when it has none.
	 */
	public String getAcronym() {
		Object s = getSender();
		// Empty, never null, when the sender is null or has no acronym.
		return s instanceof AcronymHandler ? ((AcronymHandler) s).getAcronym() : "";
	}
}
