package axs.util.keystore;

/**
 * The outcome of a change of a key store: whether it succeeded and whether the store changed
 * (and so must be saved).
 */
public class KeystoreResult {

	public final boolean success;
	/**
	 * success can be true with changed false, when the certificate was already present.
	 */
	public final boolean changed;
	public final String message;

	public KeystoreResult(boolean success, boolean changed, String message) {
		this.success = success;
		this.changed = changed;
		this.message = message;
	}

	@Override
	public String toString() {
		// Only the message, for display to the user.
		return message;
	}
}
