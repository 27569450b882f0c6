package axs.field.bridge.sec.cei.packet;

/**
 * A CEI packet that breaks the protocol (CRC, addresses, sequences): the packet is refused, the
 * link stays up.
 */
public class CeiException extends Exception {

	/**
	 * Fixed so that serialized instances stay readable across builds.
	 */
	private static final long serialVersionUID = 3306516128452701473L;

	public CeiException(String message) {
		super(message);
	}
}
