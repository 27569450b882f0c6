package axs.field.bridge.x1;

/**
 * Tells which tables the terminal keeps with a version.
 */
public interface TableVersionSupported {

	/**
	 * True when the terminal keeps a version for the named table.
	 */
	boolean isTableVersionSupported(String table);
}
