package axs.field.bridge.security;

/**
 * Cuts the bytes read from a panel into its messages.
 */
public interface MessageFilter {

	/**
	 * @return the first whole message of the bytes, null when none is complete yet
	 */
	byte[] getMessage(byte[] bytes);
}
