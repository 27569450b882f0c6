package axs.object.beans;

/**
 * Kinds of field objects a terminal firmware reports, by object type code.
 */
public final class FieldDeviceConstants {

	/** Names of the kinds of field objects, by object type code. */
	public static final String[] fieldClassNames = { "NONE", "READER", "INPUT", "OUTPUT", "KEYBOARD", "DISPLAY", "GATE",
			"TERMINAL" };

	/**
	 * Holds only constants; the private constructor keeps it from being instantiated.
	 */
	private FieldDeviceConstants() {
	}
}
