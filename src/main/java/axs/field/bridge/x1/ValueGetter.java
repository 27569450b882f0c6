package axs.field.bridge.x1;

/**
 * Gives configuration values by section and name.
 */
public interface ValueGetter {

	/**
	 * @return the value, defValue when not set
	 */
	String getValue(String section, String name, String defValue);
}
