package axs.field.protocol;

/**
 * A read ended because its timeout expired.
 */
public class TimeoutException extends NoResponseException {

	private static final long serialVersionUID = 1L;

	/**
	 * Also caught as NoResponseException, so an expired read counts as no reply.
	 */
	public TimeoutException(String message) {
		super(message);
	}

}
