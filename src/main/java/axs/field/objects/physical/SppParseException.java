package axs.field.objects.physical;

/**
 * An SPP message (or a device frame being translated to one) is malformed.
 */
public class SppParseException extends Exception {

	/**
	 * Fixed because Exception is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	public SppParseException(String message) {
		super(message);
	}

}
